package app.dine.paymentstatus.contract

import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageData

interface PageDataFetcher {
    /**
     * Suspends until the page data is fetched with the given query parameters.
     */
    suspend fun fetchPageData(queryParams: Map<String, String>): DinePaymentStatusPageData
}
