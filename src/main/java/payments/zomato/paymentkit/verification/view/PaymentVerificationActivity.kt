/*
 * Base activity for payment verification screens. Subclasses supply the tracking id and the
 * finishing logic, and they must assign verificationViewModel and repository before onBackPressed
 * or onDestroy run, because both properties are lateinit. A back press is tracked and builds a
 * non-cancelable ConfirmationDialog. Its texts come from the view model and its callback is a
 * PaymentBackPressDialogListener. onPollingComplete confirms and dismisses a dialog, then lets the
 * subclass finish.
 */
package payments.zomato.paymentkit.verification.view

import app.layouts.binding.dialog.ConfirmationDialog
import app.ui.util2.r0
import payments.ui.PaymentsSdk
import payments.verification.status.BankVerificationViewModel
import payments.verification.ui.PaymentBackPressDialogListener
import app.verification.viewmodel.VerificationViewContract
import payments.zomato.paymentkit.base.BaseActivity
import java.lang.ref.WeakReference

abstract class PaymentVerificationActivity : BaseActivity() {

    abstract fun getTrackId(): String
    abstract fun finishWithResult()

    lateinit var verificationViewModel: VerificationViewContract
    lateinit var repository : BankVerificationViewModel

    /**
     * Does nothing when PaymentsSdk has no tracker, so tracking never blocks the back-press flow.
     */
    fun track(trackingKey: String) {
        val paymentsTracker = PaymentsSdk.paymentsTracker
        if (paymentsTracker != null) {
            r0.a5(paymentsTracker, trackingKey, getTrackId(), null, null, null, 28)
        }
    }

    /**
     * super.onBackPressed is not called, so pressing back does not close the activity by default.
     */
    override fun onBackPressed() {
        track("SDKPollingPageBackPressed")
        val listener = WeakReference(PaymentBackPressDialogListener(this))
        listener.get()?.let {
            val confirmationDialog = ConfirmationDialog.Builder(this).apply {
                cancelText = verificationViewModel.cancelText()
                yesText = verificationViewModel.yesText()
                noText = verificationViewModel.noText()
                callback = listener.get()
            }.build()
            confirmationDialog.setCancelable(false)
        }
    }

    companion object {
        @JvmStatic
        fun onPollingComplete(baseActivity: PaymentVerificationActivity, confirmationDialog: ConfirmationDialog) {
            confirmationDialog.onConfirm()
            confirmationDialog.dismiss()
            baseActivity.finishWithResult()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        repository.setPollingCancelled(false)
    }
}
