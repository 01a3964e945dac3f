/*
 * Handles the two buttons of a permission dialog for the cart screen: the negative button cancels
 * the dialog and the positive one dismisses it, each acting only on the dialog passed in.
 */
package app.cart.listeners;

import app.ui.dialog.PermissionDialog;

import com.library.zomato.ordering.nitro.cart.OrderCartActivity;

public class CartDialogListener implements PermissionDialog.DialogClickListener {
    public final OrderCartActivity activity;

    public CartDialogListener(OrderCartActivity orderCartActivity) {
        this.activity = orderCartActivity;
    }

    @Override // app.ui.dialog.PermissionDialog.DialogClickListener
    public void onNegative(PermissionDialog dialog) {
        dialog.cancel();
    }

    @Override // app.ui.dialog.PermissionDialog.DialogClickListener
    public void onPositive(PermissionDialog dialog) {
        dialog.dismiss();
    }
}
