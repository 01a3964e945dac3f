/*
 * Dialog handler for a voucher popup in which either button dismisses the dialog. Confirm first
 * calls releaseResources when either of the voucher's two type checks is true.
 */
package app.ordering.cart;

import com.zomato.library.payments.promos.VoucherPopUp;

import app.ui.dialog.PermissionDialog;

public class VoucherDialogListener implements PermissionDialog.DialogClickListener {
	public final CartPagePresenter cart;
	public final VoucherPopUp voucher;

	public VoucherDialogListener(CartPagePresenter cart, VoucherPopUp voucher) {
		this.cart = cart;
		this.voucher = voucher;
	}

	@Override
	public void onNegative(PermissionDialog dialog) {
		dialog.dismiss();
	}

	@Override
	public void onPositive(PermissionDialog dialog) {
		// Any other kind of voucher is only dismissed.
		if (voucher.isZomatoCredits() || voucher.isPromo()) {
			cart.releaseResources();
		}
		dialog.dismiss();
	}
}
