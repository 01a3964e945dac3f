/*
 * Passes the AddBookingDetails given at construction to its static continueBooking when clicked;
 * the clicked view is ignored.
 */
package booking.listeners;

import android.view.View;

import com.zomato.android.book.activities.AddBookingDetails;

public class ContinueBookingClickListener implements View.OnClickListener {
    public final AddBookingDetails details;

    public ContinueBookingClickListener(AddBookingDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        AddBookingDetails.continueBooking(details);
    }
}
