package app.order.lib.core.search.v2.tracking.impl

import app.home.search.tracking.SearchTrackingLogger
import com.library.zomato.ordering.nitro.home.searchV2.tracking.SearchTrackingData

/**
 * Search tracking of the results that a search list shows (restaurant and brand tiles): each
 * impression sends the result's impression action with its common payload.
 */
class SearchTrackingManager {

    /** Sends the impression tracking of one result; a result without it sends nothing. */
    fun trackSearch(data: SearchTrackingData?) {
        val impression = data?.onImpression ?: return
        SearchTrackingLogger.logTracking(impression.table, data.getCommonPayload(), impression.genericAction?.action)
    }

    companion object {
        @JvmStatic
        val instance: SearchTrackingManager = SearchTrackingManager()
    }
}
