/*
 * Holds the tabs request params, the API holder, the latest tabs body and the single-event live
 * data that the tabs callback publishes to.
 */
package app.data.search

import analytics.SingleLiveEvent
import com.zomato.commons.network.Resource

class HistoryRepository(val params: HashMap<String, String>) {

    val apiHolder = HistoryApiHolder()

    val resultLiveData: SingleLiveEvent<Resource<HeaderData?>> = SingleLiveEvent()

    var tabsResponse: HeaderData? = null

}
