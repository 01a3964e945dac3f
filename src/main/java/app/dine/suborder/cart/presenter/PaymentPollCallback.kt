/*
 * Turns a payment result callback into a resumed coroutine. The suspended caller receives the
 * first result that arrives while its continuation is still active.
 */
package app.dine.suborder.cart.presenter

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.payments.result.PaymentCompleteResult
import app.payments.result.PaymentResultListener

class PaymentPollCallback(val continuation:CancellableContinuation<PaymentCompleteResult>) : PaymentResultListener{
    override fun onStart() {

    }

    override fun onResult(paymentCompleteResult: PaymentCompleteResult) {
        // Once resumed, the continuation is no longer active, so any later result is dropped
        // instead of resuming it a second time, which would throw.
        if(continuation.isActive) {
            continuation.resume(paymentCompleteResult)
        }
    }
}
