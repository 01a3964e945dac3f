/*
 * Shared state for one tag search: the service, the call in flight and the last response. The
 * caller sets resId and listener and stores each request in pendingCall. TagSearchCallback then
 * writes response and notifies listener.
 */
package app.review.search.presenter

import app.network.call.ApiClients
import app.review.response.SearchableTagWrapper as FiltersListItem
import app.review.response.SearchResponseModel as SearchResponse
import app.review.search.api.SearchTagsService
import com.application.zomato.review.display.model.SearchableTag
import retrofit2.Call

class TagSearchManager {
    var searchService: SearchTagsService = ApiClients.create(SearchTagsService::class.java)
    var pendingCall: Call<SearchResponse>? = null
    var listener: Listener? = null
    /**
     * Sent as res_id, and stays 0 unless a caller sets it.
     */
    var resId: Int = 0
    var response: SearchResponse? = null

    interface Listener {
        fun onSearchSuccess(items: MutableList<SearchableTag>?)

        fun onSearchFailed()
    }

    fun cancelSearch() {
        // A null pendingCall, or one already cancelled, is left alone.
        if (pendingCall?.isCanceled != true) {
            pendingCall?.cancel()
        }
    }

    /**
     * Unwraps each response item's data into a new list and skips null data; before any response
     * it returns an empty list.
     */
    fun getSearchableTags(): MutableList<SearchableTag> {
        var tags = mutableListOf<SearchableTag>()
        response?.items?.forEach { item: FiltersListItem ->
            item.data?.let {
                tags.add(it)
            }
        }
        return tags
    }
}
