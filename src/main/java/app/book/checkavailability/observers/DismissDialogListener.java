/*
 * Dialog handler in which both buttons just dismiss the dialog; the constructor ignores its
 * SlotAdapterListener argument and keeps no state.
 */
package app.book.checkavailability.observers;

import app.ui.dialog.PermissionDialog;

public class DismissDialogListener implements PermissionDialog.DialogClickListener {
    public DismissDialogListener(SlotAdapterListener parent) {
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        dialog.dismiss();
    }
}
