/*
 * Dialog handler for unavailable cart items. The negative button passes the presenter, dialog,
 * items and message to handleUnavailableItems. The positive button removes the items when there
 * are any, saves an order snapshot and dismisses the dialog.
 */
package app.ordering.cart;

import app.resources3.ListUtils;
import app.ui.dialog.PermissionDialog;

import java.util.List;

public class OrderDialogListener implements PermissionDialog.DialogClickListener {
	public final CartPagePresenter.CartPresenterCallback parent;
	public final List items;
	public final String message;

	public OrderDialogListener(CartPagePresenter.CartPresenterCallback parent, List items, String message) {
		this.parent = parent;
		this.items = items;
		this.message = message;
	}

	@Override
	public void onNegative(PermissionDialog dialog) {
		CartPagePresenter.handleUnavailableItems(parent.presenter, dialog, items, message);
	}

	@Override
	public void onPositive(PermissionDialog dialog) {
		if (!ListUtils.isNullOrEmpty(items)) {
			parent.presenter.removeUnavailableItems(items, false);
		}
		// The snapshot is saved even when the list is null or empty and nothing was removed.
		parent.presenter.saveOrderSnapshot();
		dialog.dismiss();
	}
}
