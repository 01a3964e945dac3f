/*
 * Network side of the seated flow. It holds the seated details, order id, medio flag, restaurant
 * and selected reason ids that the view model also reads. loadBookingDetails fetches the seated
 * payload, stores it and calls SeatedFlowViewModel.setupContent; a failure puts the view model
 * into its error state. sendSeatedResponse posts the user's answer with comma-joined reason ids
 * and finishes the activity without waiting for the reply. Both methods reach the view model by
 * casting presenterCallback to SeatedFlowViewModel.PresenterCallbackImpl.
 */
package app.book.seated;

import android.os.Bundle;
import android.text.TextUtils;

import com.zomato.android.book.models.BookingBaseResponse;
import com.zomato.android.book.models.UnratedBookingsResponse;
import com.zomato.android.book.models.UserSeated;
import com.zomato.android.book.nitro.seatedflow.SeatedFlowActivity;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.util.ArrayList;

import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import app.resources3.SharedPrefs;
import app.booking.api.BookingApi;
import booking.remote.api.BookingSeatingApi;
import app.booking.util.RequestParamUtils;
import app.lib.ui.kit.common.request.BaseRequest;
import retrofit2.Call;
import retrofit2.Response;

public class SeatedPresenter extends BaseRequest<BaseRequest.Listener> {

    public Bundle arguments;
    /**
     * Starts empty; sendSeatedResponse joins these ids into the visited-ids field.
     */
    public ArrayList<Integer> selectedReasonIds;
    public UserSeated seatedDetails;
    public boolean isMedio;
    public Integer orderId;
    public RestaurantCompact restaurant;
    public PresenterCallback presenterCallback;

    /*
     * Interface for communicating desired behavior to the view layer
     */
    @SuppressWarnings("EmptyMethod")
    public interface PresenterCallback {

    }


    public SeatedPresenter(Bundle arguments, PresenterCallback presenterCallback) {
        this.arguments = arguments;
        this.presenterCallback = presenterCallback;
        selectedReasonIds = new ArrayList<>();
    }

    /**
     * The error flag is cleared and loading is shown before the request goes out.
     */
    public void loadBookingDetails() {
        if (presenterCallback != null) {
            SeatedFlowViewModel.PresenterCallbackImpl impl = ((SeatedFlowViewModel.PresenterCallbackImpl) presenterCallback);
            impl.viewModel.setHasError(false);
            impl.viewModel.setLoading(true);
        }

        // The medio flag is sent as 1 or 0.
        Call<UnratedBookingsResponse> request = ApiClients.create(BookingSeatingApi.class)
            .markSeated(orderId, isMedio ? 1 : 0, NetworkUtils.getLanguageParams());
        request.enqueue(new ApiCallback<UnratedBookingsResponse>() {
            @Override
            public void onResponseImpl(Call<UnratedBookingsResponse> call, Response<UnratedBookingsResponse> response) {
                // Success needs an HTTP success, a body and a UserSeated. Anything else is handed
                // to onFailure with a plain Throwable.
                if (response.isSuccessful()) {
                    if (response.body() != null
                        && response.body().getUserSeated() != null) {
                        // The fields are overwritten before setupContent so it reads the fresh
                        // payload.
                        seatedDetails = response.body().getUserSeated();
                        restaurant = seatedDetails.getRestaurant();
                        orderId = seatedDetails.getOrderId();
                        if (presenterCallback != null) {
                            SeatedFlowViewModel.PresenterCallbackImpl impl = ((SeatedFlowViewModel.PresenterCallbackImpl) presenterCallback);
                            impl.viewModel.setHasError(false);
                            impl.viewModel.setLoading(false);
                            SeatedFlowViewModel.setupContent(
                                impl.viewModel
                            );
                        }
                        return;
                    }
                }
                onFailure(call, new Throwable());
            }

            @Override
            public void onFailureImpl(Call<UnratedBookingsResponse> call, Throwable t) {
                // Loading is turned off before the error flag is raised.
                if (presenterCallback != null) {
                    SeatedFlowViewModel.PresenterCallbackImpl impl = ((SeatedFlowViewModel.PresenterCallbackImpl) presenterCallback);
                    impl.viewModel.setLoading(false);
                    impl.viewModel.setHasError(true);
                }
            }
        });
    }

    /**
     * Passing false marks the booking as dismissed.
     */
    public void sendSeatedResponse(boolean areYouSeated) {
        // This local flag shadows the field and comes from the restaurant's support, not from the
        // bundle. A null restaurant gives the type "zmezzo".
        boolean isMedio = restaurant != null && restaurant.isMedioSupport();
        boolean dismissBooking = !areYouSeated;

        String visitedIds = "";
        // The ids are joined with commas, and a null id leaves an empty slot: [4, null, 9] gives
        // "4,,9", and an empty list gives "".
        if (!ListUtils.isNullOrEmpty(selectedReasonIds)) {
            StringBuilder builder = new StringBuilder();
            String separator = "";
            for (Integer id : selectedReasonIds) {
                builder.append(separator);
                builder.append(id != null ? id.toString() : "");
                separator = ",";
            }
            visitedIds = builder.toString();
        }

        String type = isMedio ? "medio" : "zmezzo";
        // The user id comes from the "uid" preference, defaulting to 0.
        String userId = String.valueOf(SharedPrefs.getInt("uid", 0));
        BookingApi bookingApi = ApiClients.create(BookingApi.class);
        Call<BookingBaseResponse> request = bookingApi.markSeated(type, String.valueOf(orderId),
            userId, visitedIds, String.valueOf(dismissBooking), RequestParamUtils.getCommonParams());
        // Both handlers are empty, so the server's reply changes nothing on screen.
        request.enqueue(new ApiCallback<BookingBaseResponse>() {
            @Override
            public void onResponseImpl(Call<BookingBaseResponse> call, Response<BookingBaseResponse> response) {
            }

            @Override
            public void onFailureImpl(Call<BookingBaseResponse> call, Throwable t) {
            }
        });

        // The activity is finished right after enqueuing, with the seated message or an empty
        // string, whatever the request's outcome.
        if (presenterCallback != null) {
            String message = "";
            if (seatedDetails != null && !TextUtils.isEmpty(seatedDetails.getSeatedMessage())) {
                message = seatedDetails.getSeatedMessage();
            }
            SeatedFlowViewModel.ViewModelCallback viewCallback =
                ((SeatedFlowViewModel.PresenterCallbackImpl) presenterCallback).viewModel.viewCallback;
            if (viewCallback != null) {
                SeatedFlowActivity.finishWithMessage(((SeatedFlowActivity.ViewModelCallbackImpl) viewCallback).activity, dismissBooking, message);
            }
        }
    }
}
