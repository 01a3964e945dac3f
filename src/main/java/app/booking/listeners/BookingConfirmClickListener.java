package app.booking.listeners;

import android.view.View;

import com.zomato.android.book.activities.AddBookingDetails;

/**
 * The confirm button of the table finder flow: a valid form goes on to the booking (through phone
 * verification when it is needed); an invalid one stays as it is.
 */
public class BookingConfirmClickListener implements View.OnClickListener {
    public final AddBookingDetails screen;

    public BookingConfirmClickListener(AddBookingDetails screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (AddBookingDetails.isFormValid(screen)) {
            AddBookingDetails.continueBooking(screen);
        }
    }
}
