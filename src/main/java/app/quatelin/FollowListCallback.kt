/*
 * Handles the follow-suggestions response for a QuateLinLoader. It writes the list and its size
 * into the loader, then tells the loader's presenter which view state to show. Nothing happens
 * when the loader has no presenter.
 */
package app.quatelin

import app.network.call.ApiCallback
import app.user.api.FollowSuggestionsResponse
import com.zomato.zdatakit.userModals.Follow

class FollowListCallback(val viewModel: QuateLinLoader) : ApiCallback<FollowSuggestionsResponse>() {

    override fun onFailureImpl(call: retrofit2.Call<FollowSuggestionsResponse>, t: Throwable) {
        viewModel.presenter?.onLoadFailed()
    }

    override fun onResponseImpl(call: retrofit2.Call<FollowSuggestionsResponse>, response: retrofit2.Response<FollowSuggestionsResponse>) {
        // With a null presenter, even totalCount and follows stay unchanged, so the loader keeps
        // its old data.
        viewModel.presenter?.let {

            val data: List<Follow>? = response.body()?.suggestions

            // A missing body and a body without suggestions both count as a failure, not as an
            // empty list.
            if (data == null) {
                it.onLoadFailed()
            } else {
                viewModel.totalCount = data.size
                if(viewModel.totalCount == 0)
                {
                    it.updateEmptyState()
                }
                else
                {
                    // The list replaces follows rather than being appended to it.
                    viewModel.follows = data
                    it.updateFollowList()
                }

            }
        }
    }


}
