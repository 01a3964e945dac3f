/*
 * Two-button dialog handler. The negative button calls releaseResources and the positive button
 * resets the payment method, and both then dismiss the dialog.
 */
package app.ordering.cart;

import app.ui.dialog.PermissionDialog;

public class CartDialogListener implements PermissionDialog.DialogClickListener {
	public final CartPagePresenter cart;

	public CartDialogListener(CartPagePresenter cart) {
		this.cart = cart;
	}

	@Override
	public void onNegative(PermissionDialog dialog) {
		cart.releaseResources();
		dialog.dismiss();
	}

	@Override
	public void onPositive(PermissionDialog dialog) {
		cart.resetPaymentMethod();
		dialog.dismiss();
	}
}
