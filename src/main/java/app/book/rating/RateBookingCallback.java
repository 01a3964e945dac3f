/*
 * Handles the reply to a rating submission. Any response that reaches onResponseImpl hides the
 * keyboard and closes the rating screen; neither the status nor the body is examined. A failure
 * does nothing and leaves the screen open.
 */
package app.book.rating;

import com.zomato.android.book.models.BookingBaseResponse;
import com.zomato.android.book.nitro.ratebooking.RateBookingActivity;

import app.network.call.ApiCallback;
import app.resources3.KeyboardPaddingHelper;
import retrofit2.Call;
import retrofit2.Response;

public class RateBookingCallback extends ApiCallback<BookingBaseResponse> {

    public final RateBookingState rateState;

    public RateBookingCallback(RateBookingState rateState) {
        this.rateState = rateState;
    }

    @Override
    public void onResponseImpl(Call<BookingBaseResponse> call, Response<BookingBaseResponse> response) {
        // The view model's onDestroy nulls stateListener, so a reply arriving after that point
        // leaves the activity alone.
        if (rateState.stateListener != null) {
            RateBookingViewModel.HostView hostView = rateState.stateListener.getHostView();
            if (hostView != null) {
                // The host must really be a RateBookingActivity for this cast to succeed.
                RateBookingActivity activity = (RateBookingActivity) hostView;
                KeyboardPaddingHelper.hideSoftKeyboard(activity);
                activity.finish();
            }
        }
    }

    @Override
    public void onFailureImpl(Call<BookingBaseResponse> call, Throwable t) {
    }
}
