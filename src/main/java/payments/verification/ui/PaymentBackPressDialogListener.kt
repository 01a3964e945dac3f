/*
 * Answers the back-press confirmation dialog on the verification activity. Confirming records an
 * event and requests cancellation of the payment, with PollingStatusObserver reacting to the
 * result. Declining records an event and dismisses the dialog.
 */
package payments.verification.ui

import app.layouts.binding.dialog.ConfirmationDialog
import app.payments.cancel.CancelPaymentHandler
import app.payments.cancel.CancelPaymentRequest
import payments.ui.PaymentsSdk
import payments.zomato.paymentkit.verification.view.PaymentVerificationActivity

class PaymentBackPressDialogListener(private val activity: PaymentVerificationActivity) : ConfirmationDialog.Callback {
    override fun onBackConfirmed(zCustomDialog: ConfirmationDialog) {
        activity.track("SDKPollingPageBackConfirmed")
        // Cancels by the activity's track id with the reason user_cancellation; the activity is
        // the lifecycle owner, so updates stop once it is destroyed.
        val cancelPaymentHandler = CancelPaymentHandler(CancelPaymentRequest(activity.getTrackId(), "user_cancellation"), PaymentsSdk.globalService)
        cancelPaymentHandler.result.observe(activity, PollingStatusObserver(activity, zCustomDialog))
        cancelPaymentHandler.cancelPayment()
    }

    override fun onBackDeclined(zCustomDialog: ConfirmationDialog) {
        activity.track("SDKPollingPageBackDeclined")
        zCustomDialog.dismiss()
    }
}
