/*
 * Feeds payment listener events into the helper's state and resumes a Boolean continuation.
 * onSelected resumes true, onError resumes false, and onStart only marks submission as begun.
 * Every path updates the helper's flags before calling updateCartButton, so the button is rebuilt
 * from the new state.
 */
package app.dine.checkoutcart.presentation

import app.payments.result.PaymentListener
import app.payments.selection.PaymentSelection
import com.library.zomato.ordering.dine.checkoutCart.domain.DineCheckoutCartPaymentHelperImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Bridges the listener callbacks to a single coroutine continuation; only one of onSelected
 * and onError may fire per instance, since a continuation resumes once.
 */
class PaymentHelperCallback(
    private val continuation: Continuation<Boolean>,
    private val paymentHelper: DineCheckoutCartPaymentHelperImpl,
) : PaymentListener {

    override fun onSelected(selection: PaymentSelection) {
        paymentHelper.canCancel = selection.creditsApplied
        paymentHelper.isSubmitting = false
        paymentHelper.isCartLoaded = true
        // A selection without an instrument leaves the previously stored instrument in place.
        selection.instrument?.let { instrument ->
            paymentHelper.paymentInstrument = instrument
        }
        paymentHelper.updateCartButton()
        continuation.resume(true)
    }

    override fun onError(message: String) {
        paymentHelper.isSubmitting = false
        paymentHelper.paymentKit = null
        paymentHelper.updateCartButton()
        continuation.resume(false)
    }

    override fun onStart() {
        paymentHelper.isSubmitting = true
        paymentHelper.updateCartButton()
    }
}
