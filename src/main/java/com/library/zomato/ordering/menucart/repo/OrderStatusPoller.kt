/*
 * Polls the payment status of one order through OrderApi, and the server's responses drive the
 * loop. Each response's retryCount decides whether polling goes on, and its pollInterval in
 * seconds sets the next wait. The retry count from one poll is sent back with the next request. It
 * is cleared when the poller starts.
 */
package com.library.zomato.ordering.menucart.repo

import app.network.call.ApiClients
import app.menucart.network.OrderApi
import com.library.zomato.ordering.data.GetOrderStatusPayment
import com.zomato.commons.polling.LifecycleAwarePoller
import java.util.concurrent.TimeUnit

class OrderStatusPoller(private val orderID: String) : LifecycleAwarePoller<GetOrderStatusPayment>() {

    private var lastRetryCount: Int? = null

    override suspend fun doWork(): GetOrderStatusPayment? {
        // The first request after a start sends null as the retry count.
        val response = orderApi.getPaymentsStatus(orderID, lastRetryCount?.toString())?.response
        lastRetryCount = response?.retryCount
        return response
    }

    override fun shouldContinuePolling(rawResponse: GetOrderStatusPayment?): Boolean {
        // A null response, or a retryCount of 0 or less, stops polling.
        return (rawResponse?.retryCount ?: 0) > 0
    }

    override fun nextIntervalDelayInMillis(rawResponse: GetOrderStatusPayment?): Long {
        // Example: a pollInterval of 5 becomes 5000 ms, and a missing interval gives 0 ms.
        return (TimeUnit.MILLISECONDS).convert((rawResponse?.pollInterval ?: 0).toLong(), TimeUnit.SECONDS)
    }

    override fun onPollerStarted() {
        lastRetryCount = null
    }

    override fun onPollerReStarted(rawResponse: GetOrderStatusPayment?) {
        super.onPollerReStarted(rawResponse)
        "OrderId = $orderID Poll Interval ${rawResponse?.pollInterval} Current Retry Count ${rawResponse?.retryCount}"
    }

    companion object Companion {
        /**
         * A single OrderApi client in the companion, shared by every poller instance.
         */
        private val orderApi: OrderApi = ApiClients.create(OrderApi::class.java)
    }

}
