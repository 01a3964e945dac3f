/*
 * Fetches search results from the galvotro home endpoint for the current city and turns the
 * Retrofit outcome into calls on the app's Callback. Each fetchSearchResults cancels the call
 * still held in call, so only the latest request reports back, and the response callback drops the
 * failure of a cancelled call. Keyword search does nothing, so its callback is never invoked.
 */
package app.search.remote

import app.location.LocationController
import app.callback3.Callback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import com.library.zomato.ordering.searchv14.BaseSearchResultsRepo
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import d.k.d.j.e.k.r0
import retrofit2.Call
import retrofit2.Response

class GalvotroSearchDataFetcher : SearchDataFetcher {

    private val galvotroApi = ApiClients.create(GalvotroApi::class.java)
    private var call: Call<SearchAPIResponse>? = null

    override fun fetchSearchResults(data: BaseSearchResultsRepo.SearchResultsAPIRequestData, callback: Callback<SearchAPIResponse>) {
        call?.cancel()
        // Without a known city no request is made: the callback goes to r0.T2 and the method
        // returns, leaving call pointing at the cancelled request.
        val cityId = LocationController.currentLocation()?.city?.id ?: run {
            callback?.let { r0.T2(it) }
            return
        }
        val paramsMap = NetworkUtils.getVersionMap()
        call = galvotroApi.fetchHome(cityId, paramsMap)
        call?.enqueue(GalvotroResponseCallback(callback))
    }

    override fun fetchSearchResultsForKeyword(keyword: String, callback: Callback<SearchAPIResponse>) {
        // No-op
    }

    class GalvotroResponseCallback(private val callback: Callback<in SearchAPIResponse>?) : retrofit2.Callback<SearchAPIResponse> {

        override fun onResponse(call: Call<SearchAPIResponse>, response: Response<SearchAPIResponse>) {
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    // A successful response whose results list is null or empty is reported as a
                    // failure carrying the server's error text, or an empty message when there is
                    // none.
                    if (data.results.isNullOrEmpty()) {
                        callback?.onFailure(Throwable(data.errorMessage?.text ?: ""))
                    } else {
                        callback?.onSuccess(data)
                    }
                } else {
                    callback?.let { r0.T2(it) }
                }
            } else {
                callback?.let { r0.T2(it) }
            }
        }

        override fun onFailure(call: Call<SearchAPIResponse>, t: Throwable) {
            if (call.isCanceled) return  // Call is canceled, as we cancel previous calls deliberately
            callback?.let { r0.T2(it) }
        }

    }

}
