/*
 * Retrofit callback for the tag lookup that reports its outcome into TagSearchManager.
 */
package app.review.search.presenter

import app.review.response.SearchResponseModel as SearchResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TagSearchCallback(private val manager: TagSearchManager): Callback<SearchResponse> {

    override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // The body is stored before notifying because getSearchableTags reads manager.response
            // to build the list it passes on.
            manager.response = body
            manager.listener?.onSearchSuccess(manager.getSearchableTags())
        } else {
            manager.listener?.onSearchFailed()
        }
    }

    override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
        // A cancelled call reports nothing, such as one that TagSearchManager.cancelSearch dropped
        // for a newer search, so a superseded request never marks the search as failed.
        if (!call.isCanceled) {
            manager.listener?.onSearchFailed()
        }
    }
}
