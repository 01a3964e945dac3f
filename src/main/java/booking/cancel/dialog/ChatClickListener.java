/*
 * Handles a tap on the summary screen's chat control by posting a "tapped_chat" analytics event
 * with the booking's order id, restaurant id and provider name, then opening a table reservation
 * chat from the activity.
 */
package booking.cancel.dialog;

import android.view.View;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;
import com.zomato.ui.android.chat.ChatType;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.chat2.ChatLauncher;

public class ChatClickListener implements View.OnClickListener {
    public final NitroBookingSummaryActivity activity;

    public ChatClickListener(NitroBookingSummaryActivity nitroBookingSummaryActivity) {
        this.activity = nitroBookingSummaryActivity;
    }

    @Override
    public void onClick(View view) {
        NitroBookingSummaryActivity nitroBookingSummaryActivity = this.activity;
        RestaurantCompact restaurant = nitroBookingSummaryActivity.viewModel.getRestaurant();
        BookingDetails bookingDetails = nitroBookingSummaryActivity.viewModel.getBookingDetails();
        AnalyticsEvent.EventBuilder newBuilder = AnalyticsEvent.newBuilder();
        newBuilder.category = "tableRes";
        newBuilder.variable1 = "tapped_chat";
        // Missing booking details or a missing restaurant give empty strings, so the event is
        // still posted.
        newBuilder.variable2 = bookingDetails != null ? bookingDetails.getOrderId() : "";
        newBuilder.variable3 = restaurant != null ? String.valueOf(restaurant.getId()) : "";
        newBuilder.variable4 = bookingDetails != null ? bookingDetails.getBookingProviderName() : "";
        newBuilder.variable5 = "booking_detail_page";
        newBuilder.variable6 = "modifyBooking";
        JumboFacade.postEvent(newBuilder.build(), "");
        // The chat opens after the event is posted, whatever the view model holds.
        ChatLauncher.startChat(nitroBookingSummaryActivity, ChatType.TABLE_RESERVATION);
    }
}
