/*
 * Polls the cart API's payment status update for one order while the reported status is pending.
 * shouldContinuePolling and nextIntervalDelayInMillis both copy each response's retryCount into
 * attemptCount, which the next doWork request sends.
 */
package com.application.zomato.galvotro.cartpaymentsdk.helpers

import app.cart.api.CartApi
import app.payment.model.PaymentStatusResponse
import app.network.call.ApiClients
import com.zomato.commons.polling.LifecycleAwarePoller
import java.util.concurrent.TimeUnit

class GalvotroPaymentStatusPoller(
    private val orderId: String,
    private val status: String,
    private val flowType: String?
) : LifecycleAwarePoller<PaymentStatusResponse>() {

    /**
     * Starts at 0, so any request sent before a response arrives carries 0.
     */
    private var attemptCount: Int = 0

    private val paymentService: CartApi = ApiClients.create(CartApi::class.java)

    override fun shouldContinuePolling(result: PaymentStatusResponse?): Boolean {
        // A null result or a missing retryCount sets 4.
        attemptCount = result?.response?.retryCount ?: 4
        // Keep polling only while the payment is still pending
        return result?.response?.status == "pending"
    }

    override fun nextIntervalDelayInMillis(result: PaymentStatusResponse?): Long {
        attemptCount = result?.response?.retryCount ?: 4
        // pollInterval is in seconds: 5 gives 5000 ms, and a missing one gives 0.
        return TimeUnit.SECONDS.toMillis(result?.response?.pollInterval?.toLong() ?: 0)
    }

    /**
     * The flow name "GALVOTRO" is fixed for every request this poller sends.
     */
    override suspend fun doWork(): PaymentStatusResponse? {
        return paymentService.updatePaymentStatus(
            orderId,
            status,
            flowType,
            attemptCount,
            "GALVOTRO"
        )
    }

    companion object

}
