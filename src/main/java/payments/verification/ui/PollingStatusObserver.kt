/*
 * Reacts to the cancellation result by the ordinal of its status: 0 or 1 calls
 * PaymentVerificationActivity.onPollingComplete with the dialog, 2 shows an error on the dialog,
 * and any other ordinal does nothing.
 */
package payments.verification.ui

import androidx.lifecycle.Observer
import app.layouts.binding.dialog.ConfirmationDialog
import payments.zomato.network.Resource
import payments.zomato.paymentkit.verification.view.PaymentVerificationActivity

class PollingStatusObserver<T>(private val activity: PaymentVerificationActivity, private val dialog: ConfirmationDialog) : Observer<T> {
    override fun onChanged(t: T) {
        // Requires the observed values to be Resource instances; anything else makes this cast
        // throw.
        val resource: Resource<*> = t as Resource<*>
        val ordinal = resource.status.ordinal
        if (ordinal == 0 || ordinal == 1) {
            PaymentVerificationActivity.onPollingComplete(activity, dialog)
        } else if (ordinal == 2) {
            dialog.showError()
        }
    }
}
