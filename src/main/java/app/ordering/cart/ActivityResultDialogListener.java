/*
 * Dialog handler whose cancel button does nothing. Its confirm button finishes the cart activity
 * with result code 3 and an intent whose "message" extra carries the stored message.
 */
package app.ordering.cart;

import android.content.Intent;

import com.library.zomato.ordering.nitro.cart.OrderCartActivity;

import app.ui.dialog.PermissionDialog;

public class ActivityResultDialogListener implements PermissionDialog.DialogClickListener {
	public final CartPagePresenter cart;
	public final String message;

	public ActivityResultDialogListener(CartPagePresenter cart, String message) {
		this.cart = cart;
		this.message = message;
	}

	@Override
	public void onNegative(PermissionDialog dialog) {
	}

	@Override
	public void onPositive(PermissionDialog dialog) {
		Intent data = new Intent();
		data.putExtra("message", message);
		cart.saveOrderSnapshot();
		// The cast requires the presenter's host to be an OrderCartActivity; any other host makes
		// this throw ClassCastException.
		OrderCartActivity activity = (OrderCartActivity) cart.host;
		activity.setResult(3, data);
		activity.finish();
	}
}
