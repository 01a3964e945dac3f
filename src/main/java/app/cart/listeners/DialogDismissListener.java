/*
 * Closes a permission dialog on either choice: the negative choice cancels it and the positive
 * choice dismisses it.
 */
package app.cart.listeners;

import com.library.zomato.ordering.nitro.cart.OrderCartActivity;

import app.ui.dialog.PermissionDialog;

public class DialogDismissListener implements PermissionDialog.DialogClickListener {
    public final OrderCartActivity activity;

    public DialogDismissListener(OrderCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative(PermissionDialog dialogFragment) {
        dialogFragment.cancel();
    }

    @Override
    public void onPositive(PermissionDialog dialogFragment) {
        dialogFragment.dismiss();
    }
}
