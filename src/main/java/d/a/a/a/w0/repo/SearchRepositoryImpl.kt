/*
 * Builds POST bodies for the suggestion and blank-state endpoints and hands parsed responses to
 * the caller's Callback. Both fetches start from the current location, mix in extra query params,
 * and let optTabInfo replace the URL and add post_params. Only the suggestion call is kept in
 * suggestionRequest, so a new suggestion fetch or cancel() aborts the previous one, while this
 * class never cancels blank-state requests. A null response body is treated as a failure on both
 * paths.
 */
package d.a.a.a.w0.repo

import android.text.TextUtils
import app.map.SearchLocationFactory
import d.a.a.a.w0.api.SearchApi
import com.library.zomato.ordering.searchv14.data.AutoSuggestAPIResponse
import com.library.zomato.ordering.searchv14.data.BaseAPIData
import com.library.zomato.ordering.searchv14.data.SearchBlankStateAPIResponse
import app.callback3.ApiClient
import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.ApiClients
import d.k.d.j.e.k.r0
import retrofit2.Call
import retrofit2.Response

class SearchRepositoryImpl : SearchRepository {
    /**
     * Most recent suggestion call, kept only so cancel() and the next fetchSuggestions can abort
     * it.
     */
    private var suggestionRequest: Call<AutoSuggestAPIResponse?>? = null
    override fun cancel() {
        if (suggestionRequest != null) {
            suggestionRequest!!.cancel()
        }
    }

    override fun fetchSuggestions(
        keyword: String,
        extraQueryParams: Map<String?, Any?>?,
        callback: Callback<AutoSuggestAPIResponse>?,
        optTabInfo: BaseAPIData?
    ) {
        // Cancelling comes before the empty check, so clearing the keyword still aborts a pending
        // request, whose callback is then skipped as canceled.
        if (suggestionRequest != null) {
            suggestionRequest!!.cancel()
        }
        // An empty keyword sends nothing and never invokes the callback.
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        val queryData: MutableMap<String?, Any?> =
            hashMapOf<String?, Any?>("keyword" to keyword)
        queryData["location"] =
            SearchLocationFactory.buildLocationData()
        r0.q(queryData, extraQueryParams)
        var suggestionUrl: String = SearchApi.UrlConstants.suggestionsUrl
        // Tab info overrides the default: a non-empty url is appended to the unversioned server,
        // e.g. url "v1/x" gives server + "v1/x", and non-null params travel under post_params.
        if (optTabInfo != null) {
            if (!TextUtils.isEmpty(optTabInfo.url)) {
                suggestionUrl =
                    ApiClient.config.apiServerWithoutVersion + optTabInfo.url
            }
            if (optTabInfo.params != null) {
                queryData["post_params"] = optTabInfo.params
            }
        }
        val suggestionRequest: Call<AutoSuggestAPIResponse?>? =
            ApiClients.create<SearchApi>(SearchApi::class.java).getSuggestions(
                suggestionUrl,
                queryData as HashMap<String?, Any?>
            )
        this.suggestionRequest = suggestionRequest
        suggestionRequest?.enqueue(object : ApiCallback<AutoSuggestAPIResponse?>() {
            override fun onResponseImpl(
                call: Call<AutoSuggestAPIResponse?>?,
                response: Response<AutoSuggestAPIResponse?>
            ) {
                val data = response.body()
                if (data != null) {
                    if (callback != null) {
                        callback.onSuccess(data)
                    }
                } else {
                    // A missing body reuses the failure path with a message-less Throwable.
                    onFailureImpl(call, Throwable())
                }
            }

            override fun onFailureImpl(call: Call<AutoSuggestAPIResponse?>?, t: Throwable) {
                // Aborted calls stay silent, so a superseded suggestion request never reports an
                // error to the caller.
                if (call != null && call.isCanceled) {
                    return
                }
                if (callback != null) {
                    r0.T2(callback)
                }
            }
        })
    }

    override fun fetchBlankState(
        extraQueryParams: Map<String?, Any?>?,
        callback: Callback<SearchBlankStateAPIResponse>?,
        optTabInfo: BaseAPIData?
    ) {
        val queryData = HashMap<String?, Any?>()
        queryData["location"] =
            SearchLocationFactory.buildLocationData()
        r0.q(queryData, extraQueryParams)
        var blankStateUrl: String = SearchApi.UrlConstants.blankStateUrl
        if (optTabInfo != null) {
            if (!TextUtils.isEmpty(optTabInfo.url)) {
                blankStateUrl =
                    ApiClient.config.apiServerWithoutVersion + optTabInfo.url
            }
            if (optTabInfo.params != null) {
                queryData["post_params"] = optTabInfo.params
            }
        }
        // This call is not stored, so cancel() does not reach it.
        ApiClients.create<SearchApi>(SearchApi::class.java).getBlankState(
            blankStateUrl,
            queryData
        )!!
            .enqueue(object : ApiCallback<SearchBlankStateAPIResponse?>() {
                override fun onResponseImpl(
                    call: Call<SearchBlankStateAPIResponse?>?,
                    response: Response<SearchBlankStateAPIResponse?>
                ) {
                    val data = response.body()
                    if (data != null) {
                        if (callback != null) {
                            callback.onSuccess(data)
                        }
                    } else {
                        onFailureImpl(call, Throwable())
                    }
                }

                override fun onFailureImpl(
                    call: Call<SearchBlankStateAPIResponse?>?,
                    t: Throwable
                ) {
                    // Unlike suggestions, failures here go straight to callback.onFailure with the
                    // original Throwable and no canceled check.
                    if (callback != null) {
                        callback.onFailure(t)
                    }
                }
            })
    }
}
