/*
 * Polls the transaction status through CartApi, waiting the response's delay in seconds between
 * calls: delay 3 gives 3000 ms, and a missing delay gives 0. Polling continues only while the
 * status is pending and retryCount is above zero.
 */
package app.dine.checkoutcart.presentation

import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentStatusResponse
import com.zomato.commons.polling.LifecycleAwarePoller
import java.util.concurrent.TimeUnit

class PaymentStatusPoller(
    private val fetcher: CartApi,
    private val params: HashMap<String, String>,
) : LifecycleAwarePoller<Any>() {

    /**
     * Null until a response arrives; afterwards it holds the server's last retryCount, which
     * doWork sends as retry_count.
     */
    private var retryCount: Int? = null

    override suspend fun doWork() =
        HashMap<String, String>().apply {
            putAll(params)
            retryCount?.let { put("retry_count", it.toString()) }
        }.run {
            fetcher.getTransactionStatus(this)
        }

    override fun nextIntervalDelayInMillis(response: Any?): Long =
        TimeUnit.SECONDS.toMillis(
            (response as DineCartPaymentStatusResponse?)?.delay?.toLong() ?: 0L,
        )

    override fun shouldContinuePolling(response: Any?): Boolean {
        val paymentStatus = response as DineCartPaymentStatusResponse?
        this.retryCount = paymentStatus?.retryCount
        return paymentStatus?.status == "pending" &&
            (paymentStatus?.retryCount ?: 0) > 0
    }
}
