/*
 * Implements DineHistoryOrderFetcher by passing the query map unchanged to DineApi.getOrderDetails
 * and returning the page data it yields. Because fetchOrder suspends, it must be called from a
 * coroutine.
 */
package com.library.zomato.ordering.dine.history.orderDetails.data

import app.dine.common.DineApi
import app.dine.history.actions.DineHistoryOrderFetcher
import com.library.zomato.ordering.dine.history.DineHistoryOrderPageData
import java.util.HashMap

class DineHistoryOrderFetcherImpl(private val service: DineApi) : DineHistoryOrderFetcher {
    override suspend fun fetchOrder(queryMap: HashMap<String, String>): DineHistoryOrderPageData =
        service.getOrderDetails(queryMap)
}
