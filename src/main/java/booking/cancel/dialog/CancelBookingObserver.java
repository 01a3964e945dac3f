/*
 * Reacts to each state of the cancel-booking request for the booking summary screen. A loading
 * state turns the screen's loading flag on. An error, a null emission or a result without booking
 * details clears the flag and reports the failed cancel. A success carrying details writes them
 * into the summary's presenter, notifies its listener, sends a local "BookingReceiver" broadcast,
 * sets RESULT_OK and posts a "cancelBookingSuccess" analytics event built from the request.
 */
package booking.cancel.dialog;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.CancelBookingRequest;
import com.zomato.android.book.models.CancelBookingResponse;
import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;
import com.zomato.commons.network.Resource;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.lib.ui.kit.common.request.BaseRequest;
import app.ui.dialog.PermissionDialog;

import booking.R;
import app.booking.callbacks.PopupDismissListener;
import booking.summary.presenter.BookingStatusPresenter;
import app.booking.summary.BookingSummaryViewModel;

public class CancelBookingObserver implements Observer {
    /**
     * The summary screen whose viewModel, bookingViewModel and error toast every branch uses.
     */
    public final NitroBookingSummaryActivity activity;
    /**
     * The request being cancelled; it supplies the order id, restaurant id and medio flag for the
     * success event, and it is passed to the failure tracking.
     */
    public final CancelBookingRequest request;

    public CancelBookingObserver(NitroBookingSummaryActivity nitroBookingSummaryActivity, CancelBookingRequest cancelBookingRequest) {
        this.activity = nitroBookingSummaryActivity;
        this.request = cancelBookingRequest;
    }

    @Override
    public void onChanged(Object value) {
        // Values from the observed stream are expected to be Resource instances; anything else
        // fails this cast.
        Resource resource = (Resource) value;
        if (resource != null) {
            // data can be null in any state, so every branch that reads it checks it first.
            CancelBookingResponse cancelBookingResponse = (CancelBookingResponse) resource.data;
            // status ordinal: 0 success, 1 error, 2 loading
            int ordinal = resource.status.ordinal();
            // Error and success-without-details paths track the failed cancel (the success event
            // is posted below).
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // A server error body is shown in a dialog that cannot be dismissed; loading
                    // is cleared first.
                    if (cancelBookingResponse != null) {
                        this.activity.viewModel.setLoading(false);
                        String string = this.activity.getResources().getString(R.string.ok);
                        NitroBookingSummaryActivity nitroBookingSummaryActivity = this.activity;
                        String message = cancelBookingResponse.getMessage();
                        PermissionDialog.Builder builder = new PermissionDialog.Builder(nitroBookingSummaryActivity);
                        builder.message = message;
                        builder.positiveText = string;
                        builder.clickListener = new PopupDismissListener(null);
                        builder.show().setCancelable(false);
                    } else {
                        this.activity.viewModel.setLoading(false);
                        NitroBookingSummaryActivity.showErrorToast(this.activity);
                    }
                    // Runs after both error branches, so the server-message dialog and the plain
                    // toast are tracked the same way.
                    this.activity.bookingViewModel.trackCancelBookingFailed(this.request);
                } else if (ordinal == 2) {
                    // Set on each loading emission; only the error and failed-result branches turn
                    // it off.
                    this.activity.viewModel.setLoading(true);
                }
            } else if (cancelBookingResponse == null || cancelBookingResponse.getBookingDetails() == null) {
                this.activity.viewModel.setLoading(false);
                NitroBookingSummaryActivity.showErrorToast(this.activity);
                this.activity.bookingViewModel.trackCancelBookingFailed(this.request);
            } else {
                BookingSummaryViewModel viewModel = this.activity.viewModel;
                BookingDetails bookingDetails = cancelBookingResponse.getBookingDetails();
                // The returned details replace the presenter's copy, then the listener is told
                // through onError, the same call the presenter makes after a fetch or a poll.
                BookingStatusPresenter bookingStatusPresenter = viewModel.bookingSummaryData;
                bookingStatusPresenter.bookingDetails = bookingDetails;
                BaseRequest.Listener listener = bookingStatusPresenter.listener;
                if (listener != null) {
                    listener.onError();
                }
                NitroBookingSummaryActivity nitroBookingSummaryActivity2 = this.activity;
                // Any receiver registered with LocalBroadcastManager for the "BookingReceiver"
                // action in this process hears about the cancellation.
                LocalBroadcastManager.getInstance(nitroBookingSummaryActivity2).sendBroadcast(new Intent("BookingReceiver"));
                // The calling activity gets RESULT_OK when this screen finishes.
                this.activity.setResult(Activity.RESULT_OK);
                CancelBookingRequest cancelBookingRequest = this.request;
                AnalyticsEvent.EventBuilder newBuilder = AnalyticsEvent.newBuilder();
                newBuilder.category = "tableRes";
                newBuilder.variable1 = "cancelBookingSuccess";
                newBuilder.variable2 = cancelBookingRequest.getOrderId();
                newBuilder.variable3 = cancelBookingRequest.getResId();
                // For example, a request with isMedioSupport true records "MEDIO", and any other
                // request records "MEZZO".
                newBuilder.variable4 = cancelBookingRequest.isMedioSupport() ? "MEDIO" : "MEZZO";
                newBuilder.variable5 = "cancelBookingSuccess";
                newBuilder.variable6 = "cancelBooking";
                JumboFacade.postEvent(newBuilder.build(), "");
            }
            return;
        }
        // A null emission carries neither state nor data, so it gets the same cleanup and failure
        // tracking as an unusable success.
        this.activity.viewModel.setLoading(false);
        NitroBookingSummaryActivity.showErrorToast(this.activity);
        this.activity.bookingViewModel.trackCancelBookingFailed(this.request);
    }
}
