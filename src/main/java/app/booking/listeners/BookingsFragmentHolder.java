/*
 * A booking status task that only keeps a reference to the bookings fragment it was created for.
 */
package app.booking.listeners;

import book.details.fetch.BookingStatusTask;
import com.zomato.android.book.fragments.BookingsFragment;

public class BookingsFragmentHolder extends BookingStatusTask {
    public final BookingsFragment fragment;
    public BookingsFragmentHolder(BookingsFragment fragment) {
        this.fragment = fragment;
    }
}
