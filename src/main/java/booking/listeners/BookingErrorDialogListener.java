/*
 * Handles the buttons of the booking error dialog. The positive button dismisses the dialog and
 * undoes the loading state by hiding the dummy view and resetting the book button, while the
 * negative button does nothing.
 */
package booking.listeners;

import com.zomato.android.book.activities.AddBookingDetails;

import app.ui.dialog.PermissionDialog;

public class BookingErrorDialogListener implements PermissionDialog.DialogClickListener {
    public final AddBookingResultObserver observer;

    public BookingErrorDialogListener(AddBookingResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        dialog.dismiss();
        AddBookingDetails.setDummyViewVisible(observer.activity, false);
        observer.activity.resetBookButton();
    }
}
