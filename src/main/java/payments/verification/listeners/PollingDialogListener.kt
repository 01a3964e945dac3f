/*
 * Handles the dialog shown on leaving the polling page: each button records its choice and
 * dismisses the dialog, and only the positive button also ends verification.
 */
package payments.verification.listeners

import com.zomato.library.payments.verification.view.PaymentVerificationActivity

import app.ui.dialog.PermissionDialog

class PollingDialogListener(private val activity: PaymentVerificationActivity) : PermissionDialog.DialogClickListener {
    override fun onNegative(zCustomDialog: PermissionDialog) {
        PaymentVerificationActivity.trackEvent(activity, "PollingPageBackDeclined")
        zCustomDialog.dismiss()
    }

    override fun onPositive(zCustomDialog: PermissionDialog) {
        PaymentVerificationActivity.trackEvent(activity, "PollingPageBackConfirmed")
        zCustomDialog.dismiss()
        // Runs after the dialog is dismissed.
        activity.finishVerification()
    }
}
