/*
 * Handles the two buttons of a confirmation dialog on the payment web view screen. Negative only
 * closes the dialog. Positive marks the screen as free to exit. If the transaction has a non-blank
 * track id, it also starts a cancel task and finishes with a result. In every positive case it
 * then dismisses the dialog and presses back.
 */
package app.payment.webview;

import android.os.AsyncTask;

import app.ui.dialog.PermissionDialog;
import com.zomato.library.payments.webview.PaymentWebviewActivity;

public class PaymentDialogListener implements PermissionDialog.DialogClickListener {
    public final PaymentWebviewActivity activity;

    public PaymentDialogListener(PaymentWebviewActivity paymentWebviewActivity) {
        this.activity = paymentWebviewActivity;
    }

    @Override
    public void onNegative(PermissionDialog permissionDialog) {
        permissionDialog.dismiss();
    }

    @Override
    public void onPositive(PermissionDialog permissionDialog) {
        PaymentWebviewActivity paymentWebviewActivity = this.activity;
        // Set before the back press at the end of this method, so that call already sees the flag.
        paymentWebviewActivity.canExitDirectly = true;
        // A null track id, or one that is only whitespace such as "  ", skips both the cancel and
        // finishWithResult.
        if (paymentWebviewActivity.trackId != null && this.activity.trackId.trim().length() > 0) {
            PaymentWebviewActivity paymentWebviewActivity2 = this.activity;
            // Runs on the thread pool, not the serial executor. finishWithResult runs right after
            // without waiting for it.
            paymentWebviewActivity2.new CancelTransactionTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            this.activity.finishWithResult();
        }
        permissionDialog.dismiss();
        this.activity.onBackPressed();
    }
}
