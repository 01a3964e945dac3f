package app.ordering.cart;

import app.ui.dialog.PermissionDialog;

/**
 * The tip popup shown for a cash payment: continuing keeps cash and drops the tip, choosing another
 * opens the payment chooser.
 */
public class TipPopupListener implements PermissionDialog.DialogClickListener {
	public final CartPagePresenter presenter;

	public TipPopupListener(CartPagePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onNegative(PermissionDialog dialog) {
		presenter.openPaymentChooser();
		dialog.dismiss();
	}

	@Override
	public void onPositive(PermissionDialog dialog) {
		presenter.resetPaymentMethod();
		dialog.dismiss();
	}
}
