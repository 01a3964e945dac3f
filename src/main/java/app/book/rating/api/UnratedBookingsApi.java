/*
 * Retrofit interface with one form-encoded POST to bookings/unrated. It sends the order id and an
 * integer medio flag as form fields, adds any extra query parameters, and returns
 * UnratedBookingsResponse.
 */
package app.book.rating.api;

import com.zomato.android.book.models.UnratedBookingsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Request interface for the user's unrated bookings.
 */
public interface UnratedBookingsApi {
    @FormUrlEncoded
    @POST("bookings/unrated")
    Call<UnratedBookingsResponse> fetchUnratedBookings(
        @Field("order_id") int orderId,
        @Field("is_medio") int isMedio,
        @QueryMap Map<String, String> params
    );
}
