/*
 * Positive-button handler for the add-booking error dialog: it dismisses the dialog and clears the
 * fragment's overlay and the next button's spinner set by the loading update. The negative button
 * does nothing.
 */
package app.book.checkavailability.observers;

import app.ui.dialog.PermissionDialog;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;

public class ConfirmDialogListener implements PermissionDialog.DialogClickListener {
    public final AddBookingObserver parent;

    public ConfirmDialogListener(AddBookingObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        dialog.dismiss();
        CheckAvailabilityFragment.toggleDummyOverlay(parent.fragment, false);
        parent.fragment.nextButton.setLoading(false);
    }

    @Override
    public void onNegative(PermissionDialog dialog) {

    }
}
