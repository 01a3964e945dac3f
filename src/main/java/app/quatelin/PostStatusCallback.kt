/*
 * Handles one page of post likes for a QuateLinLoader. It stores the paging state from the body,
 * then publishes the list or an empty or failed state through the presenter. Its paging fields
 * drive the loader's hasMorePages and loadNextPage.
 */
package app.quatelin

import app.network.call.ApiCallback
import app.user.api.PostLikesResponse
import com.zomato.zdatakit.userModals.Follow

class PostStatusCallback(val viewModel: QuateLinLoader) :
    ApiCallback<PostLikesResponse>() {

    override fun onFailureImpl(call: retrofit2.Call<PostLikesResponse>, t: Throwable) {
        viewModel.presenter?.onLoadFailed()
    }

    override fun onResponseImpl(
        call: retrofit2.Call<PostLikesResponse>,
        response: retrofit2.Response<PostLikesResponse>
    ) {
        val postLikesResponse = response.body()
        viewModel.presenter?.let {

            // For example, hasMore 1 and start 20 make the next page load from offset 20. A null
            // body clears following and resets the offset to 0.
            viewModel.following = postLikesResponse?.hasMore == 1
            viewModel.totalCount2 = postLikesResponse?.start ?: 0

            val data: List<Follow>? = postLikesResponse?.likes

            if (data == null) {
                it.onLoadFailed()
            } else {
                // The paging fields are already written here, even when the list then turns out to
                // be null.
                viewModel.totalCount = data.size
                if(viewModel.totalCount == 0)
                {
                    it.updateEmptyState()
                }
                else {
                    // Each page replaces follows rather than adding to it.
                    viewModel.follows = data
                    it.updateFollowList()
                }
            }
        }
    }
}
