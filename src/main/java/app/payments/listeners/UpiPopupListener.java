/*
 * Handles the two buttons of the UPI confirmation dialog shown from SavedMethodsListener.
 * Confirming finishes the saved-methods screen with the UPI entry, while declining only closes the
 * dialog. Both buttons log the popup action with the payment type, subtotal and voucher code,
 * using 0 for the positive button and 1 for the negative one.
 */
package app.payments.listeners;

import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity;
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity;

import app.ui.dialog.PermissionDialog;

public class UpiPopupListener implements PermissionDialog.DialogClickListener {
    public final SelectSavedPaymentMethodsActivity activity2;
    public final ZUpi upi;

    public UpiPopupListener(SelectSavedPaymentMethodsActivity activity, ZUpi zUpi) {
        this.activity2 = activity;
        this.upi = zUpi;
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        dialog.dismiss();
        SelectSavedPaymentMethodsActivity.finishWithUpi(activity2, upi, true);
        SelectAllPaymentActivity.trackUpiPopupAction(upi.getPaymentType(), String.valueOf(activity2.subTotalAmount), activity2.voucherCode, 0);
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        dialog.dismiss();
        SelectAllPaymentActivity.trackUpiPopupAction(upi.getPaymentType(), String.valueOf(activity2.subTotalAmount), activity2.voucherCode, 1);
    }
}
