/*
 * Polls for table-review page data at a fixed interval: each round fetches with the callback's
 * current query parameters and hands the response back through the same callback.
 */
package app.dine.tablereview.mvp

import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageData
import com.zomato.commons.polling.LifecycleAwarePoller

class PageDataPoller(
    private val intervalMillis: Long,
    private val fetcher: PageDataFetcher,
    private val communicator: PollerCallback
) : LifecycleAwarePoller<Any>() {

    override suspend fun doWork(): Any? {
        return fetcher.getPageData(communicator.getQueryParams())
    }

    override fun nextIntervalDelayInMillis(response: Any?): Long? {
        return intervalMillis
    }

    /**
     * Every response is delivered, null included, and the method always returns true, so this
     * class never asks polling to stop.
     */
    override fun shouldContinuePolling(response: Any?): Boolean {
        communicator.onPageDataReceived(response as DineTableReviewPageData?)
        return true
    }

    interface PollerCallback {
        fun onPageDataReceived(data: DineTableReviewPageData?)
        fun getQueryParams(): Map<String, String>
    }
}
