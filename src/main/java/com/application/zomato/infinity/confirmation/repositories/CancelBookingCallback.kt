package com.application.zomato.infinity.confirmation.repositories

import app.infinity.confirmation.models.InfinityCancellationResponse
import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

/**
 * Publishes the result of the cancel request into the repository's cancelLiveData: success with the
 * body when the server says "success", else an error carrying the server's (or the failure's)
 * message.
 */
class CancelBookingCallback(private val repo: InfinityConfirmationRepository) : ApiCallback<InfinityCancellationResponse>() {

    override fun onResponseImpl(call: Call<InfinityCancellationResponse>, response: Response<InfinityCancellationResponse>) {
        val body = response.body()
        repo.cancelLiveData.value = if (body != null && "success" == body.status) {
            Resource.success(body)
        } else {
            Resource.error(body?.message, body)
        }
    }

    override fun onFailureImpl(call: Call<InfinityCancellationResponse>, t: Throwable) {
        repo.cancelLiveData.value = Resource.error(t.message)
    }
}
