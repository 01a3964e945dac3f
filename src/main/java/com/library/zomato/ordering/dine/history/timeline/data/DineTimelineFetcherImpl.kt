/*
 * Implements TimelineApi by passing each page request's query map straight to
 * DineApi.getOrderHistory and returning the page data it gives back.
 */
package com.library.zomato.ordering.dine.history.timeline.data

import app.dine.common.DineApi
import app.dine.history.timeline.state.TimelineApi
import com.library.zomato.ordering.dine.history.DineTimelinePageData
import java.util.HashMap

class DineTimelineFetcherImpl(private val service: DineApi) : TimelineApi {
    override suspend fun fetchTimelinePage(queryMap: HashMap<String, String>): DineTimelinePageData =
        service.getOrderHistory(queryMap)
}
