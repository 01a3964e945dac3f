package payments.webview.cancel;

import payments.zomato.paymentkit.webview.PaymentWebviewActivity;
import sdk.core.ui.kit.dialogs.ConfirmationDialog;

/**
 * The answers to the checkout page's "cancel the transaction?" question: yes ends the page as a
 * finished transaction (so the next back press leaves it); no keeps the page.
 */
public class CancelClickListener implements ConfirmationDialog.Callback {
    public final PaymentWebviewActivity activity;

    public CancelClickListener(PaymentWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(ConfirmationDialog dialog) {
        activity.transactionFinished = true;
        PaymentWebviewActivity.confirmCancelAndExit(activity, dialog);
    }

    @Override
    public void onNegativeClick(ConfirmationDialog dialog) {
        dialog.dismiss();
    }
}
