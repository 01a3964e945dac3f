/*
 * Retrofit declaration for a form-encoded POST to bookings/seated that sends the order id and an
 * integer medio flag as fields plus extra query parameters from the map, and returns an
 * UnratedBookingsResponse call.
 */
package booking.remote.api;

import com.zomato.android.book.models.UnratedBookingsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BookingSeatingApi {

    @POST("bookings/seated")
    @FormUrlEncoded
    Call<UnratedBookingsResponse> markSeated(@Field("order_id") int orderId, @Field("is_medio") int isMedio, @QueryMap Map<String, String> queryParams);
}
