/*
 * Polls payment status page data: each round fetches with the communicator's current query
 * parameters, reports the result to the communicator, and continues only while the page asks for
 * it.
 */
package app.dine.paymentstatus.contract

import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageData
import com.zomato.commons.polling.LifecycleAwarePoller

class PageDataPoller(private val fetcher: PageDataFetcher,
                     private val communicator: PollCommunicator) : LifecycleAwarePoller<DinePaymentStatusPageData>() {


    override suspend fun doWork(): DinePaymentStatusPageData {
        return fetcher.fetchPageData(communicator.queryParams)
    }

    override fun nextIntervalDelayInMillis(data: DinePaymentStatusPageData?): Long? {
        // Seconds become milliseconds, e.g. 5 gives 5000; a null page or config gives null.
        return data?.pollDataConfig?.pollDelayInSeconds?.times(1000L)
    }

    override fun shouldContinuePolling(data: DinePaymentStatusPageData?): Boolean {
        communicator.onPageDataReceived(data)
        // Any value other than 1, including null, stops polling.
        return data?.pollDataConfig?.pollRequired == 1
    }


    interface PollCommunicator {
        val queryParams: Map<String, String>
        fun onPageDataReceived(pageData: DinePaymentStatusPageData?)
    }

}
