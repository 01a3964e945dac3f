/*
 * Retrofit callback for the rating request that writes the outcome into the holder's
 * resultLiveData. A network failure sets it to null. A reply whose status is exactly "success"
 * sets a success resource, and any other status sets an error carrying the server's message.
 */
package app.rating.viewmodel.result

import app.network.call.ApiCallback
import app.rating.response.InfinityRatingResponse
import com.zomato.commons.network.Resource
import retrofit2.Call as d
import retrofit2.Response as z

class InfinityRatingCallback internal constructor(
    val viewModel: InfinityRatingHolder
) : ApiCallback<InfinityRatingResponse>() {
    override fun onFailureImpl(call: d<InfinityRatingResponse>, t: Throwable) {
        viewModel.resultLiveData.value = null
    }

    override fun onResponseImpl(call: d<InfinityRatingResponse>, response: z<InfinityRatingResponse>) {
        // A response with no body leaves resultLiveData unchanged.
        response.body()?.also {
            when (it.status) {
                "success" -> {
                    viewModel.resultLiveData.value = Resource.success(it)
                }
                else -> {
                    viewModel.resultLiveData.value = Resource.error(it.errorMessage)
                }
            }
        }
    }
}
