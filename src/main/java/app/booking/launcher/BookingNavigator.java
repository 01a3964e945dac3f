/*
 * Static entry points that open the booking summary and availability screens, storing the caller's
 * initiator string in a shared static field for tracking. The summary intent carries the order id,
 * booking source and web-view flag. The availability flow rejects an empty initiator and checks
 * login first. A logged-out user is sent to the login screen instead of the availability screen.
 */
package app.booking.launcher;

import android.app.Activity;
import android.content.Intent;

import app.data2.AppUtils;
import app.global.AppContext;
import app.ui.color.SpannableTextUtils;
import com.zomato.android.book.checkavailability.activity.CheckAvailabilityActivity;
import com.zomato.android.book.data.BookingItemModelData;
import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;

public class BookingNavigator {

    /**
     * This is static and process-wide, so the last summary intent or logged-in launch overwrites
     * it.
     */
    public static String initiator = "";
    /**
     * This must be set before a logged-out user reaches launchBookingFlow, because reading
     * trackingListener on a null holder throws.
     */
    public static CallbackHolder callbacks;

    public interface AnalyticsListener {}

    public interface TrackingListener {}

    public interface SummaryListener {}

    public static Intent createSummaryIntent(String orderId, String bookingSource, String initiator, boolean isFromBookWebView) {
        BookingNavigator.initiator = initiator;
        Intent intent = new Intent(AppContext.app,  NitroBookingSummaryActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("booking_source", bookingSource);
        intent.putExtra("from_book_webview", isFromBookWebView);
        return intent;
    }

    public static void launchBookingFlow(Activity callingActivity, BookingItemModelData resData, String initiator) {
        // An empty initiator throws here, and a null one fails with a NullPointerException on the
        // isEmpty call.
        if (initiator.isEmpty()) {
            throw new RuntimeException("Please provide an initiator for tracking");
        }

        if (!SpannableTextUtils.isLoggedIn()) {
            // A logged-out launch needs a registered tracking listener, or it throws before the
            // login screen opens.
            if (callbacks.trackingListener == null) {
                throw new NullPointerException();
            }
            AppUtils.openLoginActivity(true, callingActivity, "SelectBooking");
            return;
        }

        // The initiator is recorded only on the logged-in path, so a login redirect keeps the
        // previous value.
        BookingNavigator.initiator = initiator;
        Intent intent = new Intent(callingActivity, CheckAvailabilityActivity.class);
        intent.putExtra("res", resData);
        // CLEAR_TOP brings back an availability screen already in the task instead of stacking a
        // new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // request code of the availability screen
        callingActivity.startActivityForResult(intent, 3456);
    }
}
