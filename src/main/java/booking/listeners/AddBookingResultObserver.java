/*
 * Reacts to each booking-submission result for an AddBookingDetails screen by branching on the
 * status ordinal of a Resource. While loading, it shows the dummy view and a spinner on the book
 * button. On success, it records analytics, sets RESULT_OK, opens the booking summary with the
 * response and finishes the screen. On error, it shows a non-cancelable dialog whose OK button
 * goes through BookingErrorDialogListener. A null Resource instead unblocks the form and shows a
 * no-content view whose click calls continueBooking again; in the modify flow, outcomes are also
 * reported through the activity's view model.
 */
package booking.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zomato.android.book.activities.AddBookingDetails;
import com.zomato.android.book.activities.ZBaseBackActivity;
import com.zomato.android.book.models.AddBookingResponse;
import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.emptyStates.NoContentView;

import app.booking.ResourceDrawables;
import app.booking.ResourceIds;
import app.booking.util.BookingLogger;
import app.booking.util.TableResAnalytics;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import app.ui.dialog.PermissionDialog;
import app.global.AppContext;
import app.ui.util.CommonUtils;

public class AddBookingResultObserver implements Observer {
    public final AddBookingDetails activity;

    public AddBookingResultObserver(AddBookingDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource != null) {
            // The data is cast for every status and may be null, which is why the error branch
            // checks it before reading a message.
            AddBookingResponse response = (AddBookingResponse) resource.data;
            // Cases key on the enum ordinal, so the mapping depends on the declaration order of
            // the status constants; an ordinal that matches no case does nothing.
            switch (resource.status.ordinal()) {
                case 2: // loading
                    // This block on the form is lifted by BookingErrorDialogListener after an
                    // error, or by the null branch below; a success finishes the screen instead.
                    AddBookingDetails.setDummyViewVisible(activity, true);
                    activity.bookButton.setLoading(true);
                    break;
                case 0: // success
                    // The modify flow uses its own event names and also reports to the view model
                    // with the order and restaurant ids; new bookings only send analytics.
                    if (activity.modifyFlow) {
                        TableResAnalytics.trackTableResClick(activity.bookingItemModelData,
                                "modifyBookingSuccess", activity.screenName);
                        activity.viewModel.reportBookingSuccess(activity.orderId, activity.resId,
                                activity.bookingItemModelData.isMedioSupport());
                    }
                    else {
                        TableResAnalytics.trackTableResClick(activity.bookingItemModelData,
                                "bookingSuccess", activity.screenName);
                    }
                    // The result is set before finish() so the screen that launched this one
                    // receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK);
                    BookingLogger.log("bookTable",
                            CommonUtils.createBuilderWithString("showing booking summary :").append(activity.orderId)
                                    .append("Res :").append(activity.bookingItemModelData).toString());
                    Intent intent = new Intent(AppContext.app, NitroBookingSummaryActivity.class);
                    // SINGLE_TOP stops a second summary being stacked when one is already at the
                    // top of the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("source", "AddBooking");
                    // The from_tr extra is added only when the source is exactly "from_tr";
                    // otherwise the summary gets no such key.
                    if ("from_tr".equals(activity.source)) {
                        intent.putExtra("from_tr", true);
                    }
                    intent.putExtra("res", activity.bookingItemModelData);
                    intent.putExtra("response", response);
                    intent.putExtra("modify", activity.modifyFlow);
                    // The summary is started before finishing, so a screen stays visible; the
                    // shared static currentInstance is then set to null.
                    activity.startActivity(intent);
                    activity.finish();
                    ZBaseBackActivity.currentInstance = null;
                    break;
                case 1: // error
                    if (activity.modifyFlow) {
                        TableResAnalytics.trackTableResClick(activity.bookingItemModelData,
                                "modifyBookingFailed", activity.screenName);
                        activity.viewModel.reportBookingError(activity.orderId, activity.resId,
                                activity.bookingItemModelData.isMedioSupport());
                    }
                    else {
                        TableResAnalytics.trackTableResClick(activity.bookingItemModelData,
                                "bookingFailed", activity.screenName);
                    }
                    // The server message is used when non-empty, otherwise a generic try-again
                    // string; for example, a response with message "" falls back to the generic
                    // text.
                    String errorString = response == null ? null : response.getMessage();
                    if (TextUtils.isEmpty(errorString)) {
                        errorString = ResourceUtils.getString(ResourceDrawables.error_try_again);
                    }
                    String okString = ResourceUtils.getString(ResourceDrawables.ok);
                    PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
                    builder.message = errorString;
                    builder.positiveText = okString;
                    builder.clickListener = new BookingErrorDialogListener(AddBookingResultObserver.this);
                    // Non-cancelable, so the user must press OK, which is the path that hides the
                    // dummy view and resets the book button.
                    builder.show().setCancelable(false);
                    break;
            }
        }
        else {
            // The view type and listener depend on connectivity: offline gives type 0 with
            // NoContentRetryListener, online gives type 1 with NoContentRefreshListener.
            AddBookingDetails.setDummyViewVisible(activity, false);
            activity.resetBookButton();
            NoContentView noContentView = (NoContentView) activity.findViewById(ResourceIds.no_content);
            if (!NetworkUtils.isNetworkAvailableIn(activity)) {
                noContentView.setVisibility(View.VISIBLE);
                noContentView.setNoContentViewType(0);
                noContentView.setOnRefreshClickListener(new NoContentRetryListener(this, noContentView));
            }
            else {
                noContentView.setVisibility(View.VISIBLE);
                noContentView.setVisibility(View.VISIBLE);
                noContentView.setNoContentViewType(1);
                noContentView.setOnRefreshClickListener(new NoContentRefreshListener(this, noContentView));
            }
        }
    }
}
