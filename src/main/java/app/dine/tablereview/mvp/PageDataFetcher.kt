/*
 * Suspending source of table-review page data, fetched with the given query parameters.
 */
package app.dine.tablereview.mvp

import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageData

interface PageDataFetcher {
    suspend fun getPageData(queryParams: Map<String, String>): DineTableReviewPageData
}
