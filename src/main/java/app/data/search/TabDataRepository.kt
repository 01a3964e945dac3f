/*
 * Holds a tab's params string, an API holder, the last tab-data body and the live data that
 * GenericTabDataCallback fills.
 */
package app.data.search

import analytics.SingleLiveEvent
import com.zomato.commons.network.Resource

class TabDataRepository(val params: String) {

    val apiHolder = HistoryApiHolder()

    val resultLiveData: SingleLiveEvent<Resource<SearchResponse?>> = SingleLiveEvent()

    var tabDataResponse: SearchResponse? = null

}
