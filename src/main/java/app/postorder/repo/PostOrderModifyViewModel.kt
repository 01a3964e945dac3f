/*
 * Tracks one order-modification request as LiveData. modifyOrder first posts loading, asks the
 * PostOrderDataFetcher, then replaces the value with success and the response, or with error. A
 * later call reuses the same LiveData, so observers see its states overwrite the earlier ones.
 */
package app.postorder.repo

import app.callback3.Callback
import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.postorder.data.PostOrderResponse
import com.zomato.commons.network.Resource

class PostOrderModifyViewModel(private val dataFetcher: PostOrderDataFetcher) :
    PostOrderRepository {
    private val liveData = r<Resource<PostOrderResponse>>()

    override fun modifyOrder(
        tabId: String,
        method: String,
        instructions: String?,
        reason_id: Int?
    ) {
        // setValue must run on the main thread, so modifyOrder and the fetcher's callbacks are
        // expected there.
        liveData.setValue(Resource.loading())
        dataFetcher.fetchModifyOrder(tabId,method,instructions,reason_id,object :
            Callback<PostOrderResponse> {
            override fun onSuccess(response: PostOrderResponse) {
                liveData.setValue(Resource.success(response))
            }

            override fun onFailure(e: Throwable?) {
                // The throwable is not kept, so observers get an error state with no cause.
                liveData.setValue(Resource.error())
            }

        })
    }

    override fun getLiveData(): r<Resource<PostOrderResponse>> = liveData
}
