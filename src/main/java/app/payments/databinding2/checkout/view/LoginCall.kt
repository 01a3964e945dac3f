package app.payments.databinding2.checkout.view

import android.content.Intent
import androidx.lifecycle.Observer
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

/**
 * Told when the payment asks for a new sign-in: the page cannot sign the user in, so it finishes
 * with an "unknown" status and the caller looks the payment's status up itself.
 */
class LoginCall(private val activity: PaymentsActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        PaymentsActivity.forwardUnknown(activity, Intent())
    }
}
