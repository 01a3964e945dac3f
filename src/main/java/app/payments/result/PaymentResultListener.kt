/*
 * Callbacks for the start of a payment flow and its PaymentCompleteResult.
 */
package app.payments.result

interface PaymentResultListener {
    fun onResult(result: PaymentCompleteResult)
    fun onStart()
}
