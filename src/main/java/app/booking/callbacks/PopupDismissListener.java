/*
 * Handles clicks on a permission dialog: the positive button sends null to an optional value
 * listener and then dismisses the dialog, while the negative button does nothing and leaves the
 * dialog open.
 */
package app.booking.callbacks;

import app.callbacks3.ValueListener;
import app.ui.dialog.PermissionDialog;

public final class PopupDismissListener implements PermissionDialog.DialogClickListener {
    public final ValueListener listener;
    public PopupDismissListener(ValueListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        // The listener is optional, and the dialog is dismissed whether or not one was given.
        if (listener != null)
            listener.onValue(null);
        dialog.dismiss();
    }

    @Override
    public void onNegative(PermissionDialog dialog) {}
}
