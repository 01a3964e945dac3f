/*
 * Fetches the watch home feed as a search response, sending tracking parameters as the query
 * string and reporting through the app's Callback. Like the galvotro fetcher, it cancels any
 * in-flight call before starting a new one, ignores failures from cancelled calls, and does
 * nothing for keyword search.
 */
package app.search.remote

import app.callback3.Callback
import app.network.call.ApiClients
import com.library.zomato.ordering.searchv14.BaseSearchResultsRepo
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.library.zomato.ordering.watch.WatchUtils
import d.k.d.j.e.k.r0
import retrofit2.Call
import retrofit2.Response

class WatchSearchDataFetcher : SearchDataFetcher {

    private val watchApi = ApiClients.create(WatchApi::class.java)
    private var call: Call<SearchAPIResponse>? = null

    override fun fetchSearchResults(data: BaseSearchResultsRepo.SearchResultsAPIRequestData, callback: Callback<SearchAPIResponse>) {
        call?.cancel()
        val paramsMap = WatchUtils.buildTrackingParams()
        // WatchApi takes a HashMap, so the tracking entries are copied one by one into a fresh
        // one.
        val urlMap = HashMap<String, String>()
        for ((key, value) in paramsMap) {
            urlMap[key] = value
        }
        call = watchApi.fetchWatchHome(urlMap)
        call?.enqueue(WatchResponseCallback(callback))
    }

    override fun fetchSearchResultsForKeyword(keyword: String, callback: Callback<SearchAPIResponse>) {
        // No-op
    }

    class WatchResponseCallback(private val callback: Callback<in SearchAPIResponse>) : retrofit2.Callback<SearchAPIResponse> {

        override fun onResponse(call: Call<SearchAPIResponse>, response: Response<SearchAPIResponse>) {
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    // Unlike the galvotro callback, any non-null body counts as success, even when
                    // its results are empty.
                    callback.onSuccess(data)
                } else {
                    r0.T2(callback)
                }
            } else {
                r0.T2(callback)
            }
        }

        override fun onFailure(call: Call<SearchAPIResponse>, t: Throwable) {
            if (call.isCanceled) return
            r0.T2(callback)
        }


    }

}
