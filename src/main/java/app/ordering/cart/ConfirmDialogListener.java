/*
 * Confirmation dialog handler that holds a presenter callback and a message. Cancel just dismisses
 * the dialog. Confirm passes the callback's presenter, the dialog, a null item list and the
 * message to handleUnavailableItems.
 */
package app.ordering.cart;

import app.ui.dialog.PermissionDialog;

public class ConfirmDialogListener implements PermissionDialog.DialogClickListener {
	public final CartPagePresenter.CartPresenterCallback parent;
	public final String message;

	public ConfirmDialogListener(CartPagePresenter.CartPresenterCallback parent, String message) {
		this.parent = parent;
		this.message = message;
	}

	@Override
	public void onNegative(PermissionDialog dialog) {
		dialog.dismiss();
	}

	@Override
	public void onPositive(PermissionDialog dialog) {
		CartPagePresenter.handleUnavailableItems(parent.presenter, dialog, null, message);
	}
}
