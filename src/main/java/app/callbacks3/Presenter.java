package app.callbacks3;

import com.zomato.android.book.models.BookingDetails;

/**
 * The screen side of a booking-details fetch: told when loading starts, then given the booking or
 * told that the fetch failed.
 */
public interface Presenter {

    void startLoading();

    void bindData(BookingDetails bookingDetails);

    void onFetchError();
}
