/*
 * Dialog handler in which the negative button only dismisses the dialog, while the positive button
 * dismisses it and then asks the owner's fragment to dial the restaurant's phone if allowed.
 */
package app.book.checkavailability.observers;

import app.ui.dialog.PermissionDialog;

public class RetryDialogListener implements PermissionDialog.DialogClickListener {
    public final SlotAdapterListener owner;

    public RetryDialogListener(SlotAdapterListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        dialog.dismiss();
        owner.fragment.dialRestaurantPhoneIfAllowed(owner.fragment.restaurantData);
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        dialog.dismiss();
    }
}
