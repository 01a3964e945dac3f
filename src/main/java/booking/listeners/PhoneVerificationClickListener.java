package booking.listeners;

import android.view.View;

import com.zomato.android.book.activities.AddBookingDetails;

/**
 * Forwards a click to AddBookingDetails.openPhoneVerification for the activity given at
 * construction; the click's view is ignored.
 */
public class PhoneVerificationClickListener implements View.OnClickListener {
    public final AddBookingDetails details;

    public PhoneVerificationClickListener(AddBookingDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        AddBookingDetails.openPhoneVerification(details);
    }
}
