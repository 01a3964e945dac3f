/*
 * Turns payment SDK selection callbacks into a suspended Boolean result and copies the SDK state
 * onto the payment helper. onStart marks an order as being placed and refreshes the checkout
 * button. onSelected then resumes the caller with true, and onError resumes it with false.
 */
package app.dine.suborder.cart.presenter

import com.library.zomato.ordering.dine.suborderCart.domain.DineSuborderCartPaymentHelperImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.payments.result.PaymentListener
import app.payments.selection.PaymentSelection
import payments.zomato.commons.paymentkitutils.PaymentInstrument

class PaymentSdkCallback(val continuation: Continuation<Boolean>,
val paymentHelper: DineSuborderCartPaymentHelperImpl) : PaymentListener {
    override fun onStart() {
        paymentHelper.placingOrder = true
        paymentHelper.updateCheckoutButton()
    }

    override fun onSelected(paymentSelection: PaymentSelection) {
        paymentHelper.showCancelOption = paymentSelection.creditsApplied
        paymentHelper.placingOrder = false
        paymentHelper.checkoutEnabled = true
        // A selection without an instrument keeps the helper's previous instrument.
        paymentSelection.instrument?.let {
            paymentHelper.paymentInstrument = it
        }
        paymentHelper.updateCheckoutButton()
        // The caller is resumed only after the helper is updated, so code after the suspension
        // sees the new flags and instrument.
        continuation.resume(true)
    }

    override fun onError(error: String) {
        // On error the SDK handle is cleared along with the placing flag.
        paymentHelper.placingOrder = false
        paymentHelper.paymentKit = null
        continuation.resume(false)
    }
}
