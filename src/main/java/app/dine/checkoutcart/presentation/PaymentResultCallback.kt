/*
 * Resumes a cancellable coroutine with the payment result; onStart is ignored.
 */
package app.dine.checkoutcart.presentation

import app.payments.result.PaymentCompleteResult
import app.payments.result.PaymentResultListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PaymentResultCallback(
    private val continuation: CancellableContinuation<PaymentCompleteResult>,
) : PaymentResultListener {

    override fun onResult(result: PaymentCompleteResult) {
        // Skips resuming once the continuation is cancelled or already resumed, so a late or
        // second result is dropped.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    override fun onStart() {
        // Do nothing
    }
}
