/*
 * Receives each polling reply for a booking's history and merges it into the presenter's booking.
 * A failed call or an unusable response leads to the presenter's updatePolling, which either
 * schedules the next poll or stops the timer. A usable response copies the first booking's status
 * and permission fields into the presenter's BookingDetails, notifies the presenter's listener,
 * then calls updatePolling so the one-shot timer task is scheduled again.
 */
package booking.summary.presenter;

import app.lib.ui.kit.common.request.BaseRequest;
import app.network.call.ApiCallback;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.BookingHistoryResponse;
import retrofit2.Call;
import retrofit2.Response;

public class BookingHistoryCallback extends ApiCallback<BookingHistoryResponse> {
    public final BookingStatusPresenter presenter;

    public BookingHistoryCallback(BookingStatusPresenter bookingStatusPresenter) {
        this.presenter = bookingStatusPresenter;
    }

    @Override
    public void onFailureImpl(Call<BookingHistoryResponse> call, Throwable throwable) {
        // Network failures keep the polling chain going with the last known continuePolling and
        // frequency values.
        this.presenter.updatePolling();
    }

    @Override
    public void onResponseImpl(Call<BookingHistoryResponse> call, Response<BookingHistoryResponse> response) {
        if (!response.isSuccessful() || response.body() == null) {
            // An error status or an empty body is sent into the failure path instead of being
            // handled here.
            onFailure(call, new Throwable());
            return;
        }
        BookingHistoryResponse bookingHistoryResponse = response.body();
        // An empty or missing bookings list updates nothing and schedules no further poll, so
        // polling ends there.
        if (bookingHistoryResponse.getBookings() != null && !bookingHistoryResponse.getBookings().isEmpty()) {
            BookingDetails bookingDetails = bookingHistoryResponse.getBookings().get(0);
            // Only status, display and permission fields are copied onto the existing object,
            // which must already be set by a fetch; the booking's other fields keep their fetched
            // values.
            this.presenter.bookingDetails.setStatus(bookingDetails.getStatus());
            this.presenter.bookingDetails.setStatusColor(bookingDetails.getStatusColor());
            this.presenter.bookingDetails.setStatusDescription(bookingDetails.getStatusDescription());
            this.presenter.bookingDetails.setContinuePolling(bookingDetails.getContinuePolling());
            this.presenter.bookingDetails.setPollingFrequency(bookingDetails.getPollingFrequency());
            this.presenter.bookingDetails.setModifiable(bookingDetails.getModifiable());
            this.presenter.bookingDetails.setModifiedFlag(bookingDetails.getModifiedFlag());
            this.presenter.bookingDetails.setPastBookingFlag(bookingDetails.getPastBookingFlag());
            this.presenter.bookingDetails.setCancellable(bookingDetails.getCancellable());
            BookingStatusPresenter bookingStatusPresenter = this.presenter;
            BaseRequest.Listener listener = bookingStatusPresenter.listener;
            if (listener != null) {
                // The listener is told through onError, the same call the presenter makes after a
                // fetch.
                listener.onError();
            }
            // Runs after the copy, so the new continuePolling and pollingFrequency values decide
            // the next step.
            this.presenter.updatePolling();
        }
    }
}
