/*
 * Contract for fetching keyword suggestions and the blank search state, each delivering its parsed
 * response through an optional Callback, plus cancel() to stop an outstanding request.
 */
package d.a.a.a.w0.repo

import com.library.zomato.ordering.searchv14.data.AutoSuggestAPIResponse
import com.library.zomato.ordering.searchv14.data.BaseAPIData
import com.library.zomato.ordering.searchv14.data.SearchBlankStateAPIResponse
import app.callback3.Callback

interface SearchRepository {
    fun cancel()

    fun fetchSuggestions(
        keyword: String, extraQueryParams: Map<String?, Any?>?, callback: Callback<AutoSuggestAPIResponse>?,
        optTabInfo: BaseAPIData?
    )

    fun fetchBlankState(
        extraQueryParams: Map<String?, Any?>?, callback: Callback<SearchBlankStateAPIResponse>?,
        optTabInfo: BaseAPIData?
    )
}
