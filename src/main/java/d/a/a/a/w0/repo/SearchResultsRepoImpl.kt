/*
 * Sends search-result and bounceback keyword requests and reports both through one shared response
 * handler. Each fetch builds a location-based map body, cancels the previous call of its own kind,
 * stores the new call and enqueues it. The handler turns a null body, or a reply holding only a
 * filter info card, into a failure, and drops failures from canceled calls.
 */
package d.a.a.a.w0.repo

import app.view.ids.StringRes
import app.map.SearchLocationFactory
import d.a.a.a.w0.api.SearchApi
import com.library.zomato.ordering.searchv14.BaseSearchResultsRepo
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import app.resources3.ResourceUtils
import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.ApiClients
import d.k.d.j.e.k.r0
import retrofit2.Call
import retrofit2.Response

open class SearchResultsRepoImpl : BaseSearchResultsRepo {
    /**
     * One Retrofit proxy per repository, shared by both fetches.
     */
    private val searchApi: SearchApi = ApiClients.create<SearchApi>(SearchApi::class.java)
    private var searchCall: Call<SearchAPIResponse?>? = null
    /**
     * Separate slots, so a keyword search and a regular search never cancel each other.
     */
    private var searchByParamsCall: Call<SearchAPIResponse?>? = null

    override fun fetchSearchResults(data: BaseSearchResultsRepo.SearchResultsAPIRequestData, callback: Callback<SearchAPIResponse>) {
        if (searchCall != null) {
            searchCall!!.cancel()
        }
        val queryData: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        queryData["location"] = SearchLocationFactory.buildLocationData()
        queryData["load_more"] = data.loadMore
        // Map mode asks for 20 results per page, list mode for 10.
        queryData["count"] = if (data.isMap) 20 else 10
        queryData["is_map"] = data.isMap
        queryData["is_gold_mode_on"] = data.isGoldModeOn
        // Optional fields are added only when non-null, so absent values leave no key in the body.
        if (data.postBackParams != null) {
            queryData["postback_params"] = data.postBackParams
        }
        if (data.previousSearchParams != null) {
            queryData["previous_search_params"] = data.previousSearchParams
        }
        if (data.searchKeyword != null) {
            queryData["keyword"] = data.searchKeyword
        }
        if (data.mapSearchFilters != null) {
            queryData["map_search_filters"] = data.mapSearchFilters
        }
        r0.q(queryData, data.queryMap)
        // The endpoint comes from the result type, not from UrlConstants.
        val url = data.searchResultType.url
        val searchCall: Call<SearchAPIResponse?>? =
            searchApi.getSearchResults(url + "", queryData as HashMap<String?, Any?>)
        this.searchCall = searchCall
        searchCall?.enqueue(SearchResultsCallback(callback))
    }

    override fun fetchSearchResultsForKeyword(keyword: String, callback: Callback<SearchAPIResponse>) {
        if (searchByParamsCall != null) {
            searchByParamsCall!!.cancel()
        }
        val queryData: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        // For the bounceback endpoint the keyword travels under params, not keyword.
        queryData["params"] = keyword
        queryData["location"] = SearchLocationFactory.buildLocationData()
        val url: String = SearchApi.UrlConstants.bouncebackSearchResultsUrl
        val searchByParamsCall: Call<SearchAPIResponse?>? =
            searchApi.getBouncebackSearchResults(
                url,
                queryData as HashMap<String?, Any?>
            )
        this.searchByParamsCall = searchByParamsCall
        searchByParamsCall?.enqueue(SearchResultsCallback(callback))
    }

    inner class SearchResultsCallback(private val responseCallback: Callback<SearchAPIResponse>) :
        ApiCallback<SearchAPIResponse?>() {
        override fun onResponseImpl(
            call: Call<SearchAPIResponse?>?,
            response: Response<SearchAPIResponse?>
        ) {
            val searchAPIResponse = response.body()
            if (searchAPIResponse != null) {
                // A lone result of snippet type filter_info_card, in any case, means nothing
                // matched: results of size 1 with type FILTER_INFO_CARD become a failure, while
                // two results that include such a card still succeed.
                if (searchAPIResponse.results != null && searchAPIResponse.results!!.size == 1 &&
                    "filter_info_card".equals(
                        searchAPIResponse.results!![0].layoutData?.snippetType, ignoreCase = true)) {
                    val errorMessage: String
                    // Prefer the server's non-empty error text; otherwise fall back to the
                    // localized no_results string.
                    errorMessage =
                        if (searchAPIResponse.errorMessage != null && searchAPIResponse.errorMessage!!.text != null && searchAPIResponse.errorMessage!!.text!!.length > 0) {
                            searchAPIResponse.errorMessage!!.text!!
                        } else {
                            ResourceUtils.getString(StringRes.no_results)
                        }
                    responseCallback.onFailure(Throwable(errorMessage))
                } else {
                    responseCallback.onSuccess(searchAPIResponse)
                }
            } else {
                // A missing body becomes a failure with an empty message.
                responseCallback.onFailure(Throwable(""))
            }
        }

        override fun onFailureImpl(call: Call<SearchAPIResponse?>?, t: Throwable) {
            // Canceled calls, which here come from a newer fetch of the same kind, report nothing.
            if (call != null && call.isCanceled) {
                return
            }
            r0.T2(responseCallback)
        }
    }
}
