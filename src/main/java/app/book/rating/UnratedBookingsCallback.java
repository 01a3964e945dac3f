/*
 * Handles the fetch of an unrated booking started by RateBookingState.loadBookingDetails. A usable
 * reply stores the booking and its restaurant in the shared state, hides both sections, and binds
 * the view model. onFailureImpl instead hides the visited section and shows the not-visited one.
 */
package app.book.rating;

import com.zomato.android.book.models.UnratedBookingsResponse;

import app.network.call.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

public class UnratedBookingsCallback extends ApiCallback<UnratedBookingsResponse> {

    public final RateBookingState rateState;

    public UnratedBookingsCallback(RateBookingState rateState) {
        this.rateState = rateState;
    }

    @Override
    public void onResponseImpl(Call<UnratedBookingsResponse> call, Response<UnratedBookingsResponse> response) {
        // An unsuccessful status, an empty body, or a body without a booking are each handed to
        // onFailure with a new, empty Throwable.
        if (!response.isSuccessful() || response.body() == null || response.body().getUnratedBooking() == null) {
            onFailure(call, new Throwable());
        } else {
            rateState.bookingDetails = response.body().getUnratedBooking();
            if (rateState.bookingDetails != null) {
                rateState.restaurant = rateState.bookingDetails.getRestaurant();
            }

            // The state is written before this check, so it is filled even after the view model is
            // destroyed; only the UI update is skipped.
            if (rateState.stateListener != null) {
                rateState.stateListener.getViewModel().setShowNotVisitedSection(false);
                rateState.stateListener.getViewModel().setShowVisitedSection(false);
                RateBookingViewModel.bindViewModel(rateState.stateListener.getViewModel());
            }
        }
    }

    @Override
    public void onFailureImpl(Call<UnratedBookingsResponse> call, Throwable t) {
        if (rateState.stateListener != null) {
            RateBookingViewModel viewModel = rateState.stateListener.getViewModel();
            viewModel.setShowVisitedSection(false);
            viewModel.setShowNotVisitedSection(true);
        }
    }
}
