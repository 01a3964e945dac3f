/*
 * Turns payment listener callbacks into the answer of a suspended Boolean call. onStart marks the
 * helper as loading and refreshes the button without resuming; onError and onSelected clear the
 * loading and scheduled flags, then resume with false or true.
 */
package app.cart.payment.impl

import app.payments.result.PaymentListener
import app.payments.selection.PaymentSelection
import com.application.zomato.lorneVio.cartPage.domain.payment.LorneVioCartNewSdkPaymentHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PaymentResultCallback(val continuation: Continuation<Boolean>, val paymentHelper: LorneVioCartNewSdkPaymentHelper) : PaymentListener {
    override fun onError(errorMessage: String) {
        paymentHelper.isPaymentSectionLoading = false
        paymentHelper.startScheduled = false
        paymentHelper.communicator.showError(errorMessage)
        // Only one of onError or onSelected may resume this continuation.
        continuation.resume(false)
    }

    override fun onStart() {
        paymentHelper.isPaymentSectionLoading = true
        paymentHelper.refreshCartButton()
    }

    override fun onSelected(paymentSelection: PaymentSelection) {
        paymentHelper.enableCrossButton = paymentSelection.creditsApplied
        paymentHelper.isPaymentSectionLoading = false
        paymentHelper.startScheduled = false
        paymentHelper.isCartLoaded = true
        paymentHelper.paymentInstrument = paymentSelection.instrument
        paymentHelper.creditsInfo = paymentSelection.creditsInfo
        paymentHelper.refreshCartButton()
        // The selection is stored on the helper before resuming, so code after the suspension
        // already sees it.
        continuation.resume(true)
    }
}
