package app.book.rating.api;

import com.zomato.android.book.models.UnratedBookingsResponse;

import java.util.Map;

import m5.d_2;
import m5.g0.c;
import m5.g0.e;
import m5.g0.o;
import m5.g0.u;

/**
 * Request interface for the user's unrated bookings.
 */
public interface UnratedBookingsApi {
    /**
     * Form-encoded POST. Both ids are sent as form fields; the map adds query parameters.
     */
    @e
    @o("bookings/unrated")
    d_2<UnratedBookingsResponse> fetchUnratedBookings(
        @c("order_id") int orderId,
        @c("is_medio") int isMedio,
        @u Map<String, String> params
    );
}
