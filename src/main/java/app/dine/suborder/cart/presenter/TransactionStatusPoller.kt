/*
 * Polls the cart API for transaction status, sending a copy of the base parameters plus the last
 * reported retry count on each call. Polling continues only while the status is "pending" and the
 * reported retry count is above 0. Each next poll waits the response's delay in seconds, or no
 * time when the delay is missing.
 */
package app.dine.suborder.cart.presenter

import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentStatusResponse
import com.zomato.commons.polling.LifecycleAwarePoller
import java.util.HashMap
import java.util.concurrent.TimeUnit

class TransactionStatusPoller(private val fetcher: CartApi, val map:HashMap<String,String>) : LifecycleAwarePoller<Any>() {
    var retryCount:Int? = null
    override suspend fun doWork(): DineCartPaymentStatusResponse? {
        // Copying keeps the caller's map unchanged from one poll to the next.
        val params = HashMap<String,String>()
        params.putAll(map)
        retryCount?.let {
            params["retry_count"] = it.toString()
        }
        return  fetcher.getTransactionStatus(params)
    }
    override fun nextIntervalDelayInMillis(apiResponse: Any?): Long {
        val checkTxnStatusObj = apiResponse as DineCartPaymentStatusResponse?
        return TimeUnit.SECONDS.toMillis(
            checkTxnStatusObj?.delay?.toLong() ?: 0L)
    }
    override fun shouldContinuePolling(apiResponse: Any?): Boolean {
        val checkTxnStatusObj = apiResponse as DineCartPaymentStatusResponse?
        retryCount = checkTxnStatusObj?.retryCount
        return checkTxnStatusObj?.status == "pending" && (checkTxnStatusObj?.retryCount?:0) > 0
    }
}
