/*
 * Suspending loader that returns order page data for the given parameter map.
 */
package app.dine.history.actions

import com.library.zomato.ordering.dine.history.DineHistoryOrderPageData

interface DineHistoryOrderFetcher {
    suspend fun fetchOrder(hitMap: HashMap<String, String>): DineHistoryOrderPageData
}
