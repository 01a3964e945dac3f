package app.booking.listeners;

import android.view.View;

import com.zomato.android.book.activities.AddBookingDetails;

/**
 * Taps on the (non-editable) phone section of the booking form: the number is changed only through
 * phone verification.
 */
public class PhoneSectionClickListener implements View.OnClickListener {
    public final AddBookingDetails screen;

    public PhoneSectionClickListener(AddBookingDetails screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        AddBookingDetails.openPhoneVerification(screen);
    }
}
