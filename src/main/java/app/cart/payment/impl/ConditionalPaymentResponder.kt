/*
 * Hands a payment result back to a coroutine suspended on a CancellableContinuation. onStart does
 * nothing, and the other constructor arguments are not kept.
 */
package app.cart.payment.impl

import app.payments.result.PaymentCompleteResult
import app.payments.result.PaymentResultListener
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPlaceOrderResponse
import com.application.zomato.lorneVio.cartPage.domain.payment.LorneVioCartNewSdkPaymentHelper
import kotlinx.coroutines.CancellableContinuation
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import kotlin.coroutines.resume

class ConditionalPaymentResponder(instrument: PaymentInstrument, val checker: CancellableContinuation<PaymentCompleteResult>, helper: LorneVioCartNewSdkPaymentHelper, response: LorneVioPlaceOrderResponse?, request: PreOrderPaymentRequest?) : PaymentResultListener {
    override fun onStart() {
    }

    override fun onResult(result: PaymentCompleteResult) {
        // An inactive continuation has already been resumed or cancelled, so later results are
        // dropped instead of resuming it twice, which would throw IllegalStateException.
        if (checker.isActive) {
            checker.resume(result)
        }
    }
}
