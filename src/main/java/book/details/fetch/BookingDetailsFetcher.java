/*
 * Requests one booking's details over the network and reports loading, data or error to a
 * presenter. The caller sets bookingId and callback first, then calls fetchBookingDetails with a
 * type. The reply is checked, the restaurant's provider flags are set from its provider string,
 * and the booking goes to bindData. Any unsuccessful or empty reply takes the same error route as
 * a network failure.
 */
package book.details.fetch;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.Restaurant;

import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.booking.api.BookingApi;
import app.resources3.SharedPrefs;
import app.callbacks3.Presenter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads one booking by its type and id and hands the result to the callback; the callback may be null,
 * so every call to it is guarded.
 */
public class BookingDetailsFetcher {

	public String bookingId = "";

	public Presenter callback;

	public Call<BookingDetails.ResponseContainer> call;

	public final void fetchBookingDetails(String type) {
		if (callback != null) {
			callback.startLoading();
		}
		BookingApi api = ApiClients.create(BookingApi.class);
		// The user id comes from shared preferences, 0 when none is stored, and is sent as a
		// string; the call is kept in the field, replacing any earlier one.
		call = api.getBookingDetails(type, bookingId, String.valueOf(SharedPrefs.getInt("uid", 0)),
				NetworkUtils.getLanguageParams());
		call.enqueue(new ApiCallback<BookingDetails.ResponseContainer>() {
			@Override
			public void onResponseImpl(Call<BookingDetails.ResponseContainer> call,
			                           Response<BookingDetails.ResponseContainer> response) {
				if (response.isSuccessful() && response.body() != null
						&& response.body().getBookingDetails() != null) {
					BookingDetails bookingDetails = response.body().getBookingDetails();
					Restaurant restaurant = bookingDetails.getRestaurant();
					if (restaurant != null) {
						// A null provider is bound as-is and returns early, which also keeps the
						// switch below from throwing on a null string.
						if (restaurant.getMezzoProvider() == null) {
							if (callback != null) {
								callback.bindData(bookingDetails);
							}
							return;
						}
						// Flag the restaurant by the provider that handles its bookings
						switch (restaurant.getMezzoProvider()) {
							case "ZOMATO_BOOK":
								restaurant.setZomatoBookRes(true);
								break;
							case "DIMMI":
								restaurant.setDimmiRes(true);
								break;
							// Any other provider string clears both flags.
							default:
								restaurant.setZomatoBookRes(false);
								restaurant.setDimmiRes(false);
								break;
						}
						bookingDetails.setRestaurant(restaurant);
					}
					if (callback != null) {
						callback.bindData(bookingDetails);
					}
					return;
				}

				// A failed status, a missing body or a missing booking all reach here and go to
				// failure handling with a blank throwable.
				onFailure(call, new Throwable());
			}

			@Override
			public void onFailureImpl(Call<BookingDetails.ResponseContainer> call, Throwable t) {
				if (callback != null) {
					callback.onFetchError();
				}
			}
		});
	}
}
