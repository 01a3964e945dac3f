/*
 * Submits the booking form once AddBookingDetails.isFormValid passes, either saving preferences
 * directly or starting phone verification.
 */
package booking.listeners;

import android.view.View;

import com.zomato.android.book.activities.AddBookingDetails;

public class BookingSubmitClickListener implements View.OnClickListener {
    public final AddBookingDetails details;

    public BookingSubmitClickListener(AddBookingDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        if (AddBookingDetails.isFormValid(details)) {
            // Compares the typed number with the stored one, ignoring case. Verification is
            // skipped when it is not required ("0") or already done, but only for an unchanged
            // number; any change always verifies.
            boolean changedNumber = !details.phoneField.getText().equalsIgnoreCase(details.phone);
            //Don't call startPhoneVerification
            if (details.phoneVerificationRequired.equals("0") && !changedNumber) {
                details.savePreferences();
            }
            else if (details.phoneVerified && !changedNumber) {
                //Already verified and the number is unchanged
                details.savePreferences();
            }
            else {
                //Number changed or not yet verified
                details.startPhoneVerification();
            }
        }
    }
}
