/*
 * Sends the modify-order request and turns its answer into a Callback result. A Retrofit
 * PostOrderService is created once per instance, and fetchModifyOrder enqueues the call.
 * ModifyOrderCallback then unwraps PostOrderBaseResponse into its inner PostOrderResponse. A
 * transport failure passes its Throwable on, while a missing body or a missing inner response both
 * give onFailure(null), so callers cannot tell these two apart.
 */
package app.postorder.repo

import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import com.library.zomato.ordering.postorder.data.PostOrderBaseResponse
import com.library.zomato.ordering.postorder.data.PostOrderResponse
import retrofit2.Call as d_2
import retrofit2.Response as z

class PostOrderRepositoryImpl : PostOrderDataFetcher {
    /**
     * The service is built once, when the instance is constructed, and is reused for every
     * request.
     */
    private val service: PostOrderService = RetrofitHelper.createRetrofitService(PostOrderService::class.java)
    override fun fetchModifyOrder(
        tabId: String,
        method: String,
        instructions: String?,
        reason_id: Int?,
        callback: Callback<in PostOrderResponse>
    ) {
        service.modifyOrder(tabId, method, instructions, reason_id)
            .enqueue(ModifyOrderCallback(callback))
    }

    private inner class ModifyOrderCallback(private val responseCallback: Callback<in PostOrderResponse>) :
        ApiCallback<PostOrderBaseResponse>() {
        override fun onFailureImpl(call: d_2<PostOrderBaseResponse>, t: Throwable) {
            responseCallback.onFailure(t)
        }

        override fun onResponseImpl(
            call: d_2<PostOrderBaseResponse>,
            response: z<PostOrderBaseResponse>
        ) {
            val body = response.body()
            if (body != null) {
                // A body without a response reports a failure carrying null
                val inner = body.response
                if (inner != null) {
                    responseCallback.onSuccess(inner)
                } else {
                    responseCallback.onFailure(null)
                }
            } else {
                // Retrofit gives a null body for unsuccessful HTTP codes, so such responses end up
                // here too.
                responseCallback.onFailure(null)
            }
        }
    }


}
