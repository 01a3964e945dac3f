/*
 * Wraps the Retrofit history service and enqueues the tabs request, sending the params as a form
 * body and the version map as query parameters.
 */
package app.data.search

import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils
import app.utils.ZUtil

class HistoryApiHolder {
    val historyApi = RetrofitHelper.createRetrofitService(HistoryApi::class.java)

    fun fetchGenericTabs(params: HashMap<String, String>, callback: ApiCallback<HeaderData?>) {
        historyApi.fetchGenericTabs(ZUtil.getFormBuilderFromHashMap(params).build(), NetworkUtils.getVersionMap()).enqueue(callback)
    }

    fun getGenericTabsPostParams(params: HashMap<String, String>, cityId: Int): HashMap<String, String> {
        // Writes into the caller's map and returns that same map, so city_id stays in it for later
        // calls.
        params["city_id"] = cityId.toString()
        return params
    }

}
