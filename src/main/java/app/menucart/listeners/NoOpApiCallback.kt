package app.menucart.listeners

import app.network.call.ApiCallback
import app.network.model.ResponseStatus
import retrofit2.Call
import retrofit2.Response

/**
 * Callback that ignores both the response and the failure.
 */
class NoOpApiCallback : ApiCallback<ResponseStatus>() {
    /**
     * Both overrides return Unit, so the request completes with no side effect on success or
     * failure.
     */
    override fun onFailureImpl(call: Call<ResponseStatus>, t: Throwable) = Unit
    override fun onResponseImpl(call: Call<ResponseStatus>, response: Response<ResponseStatus>?) = Unit
}
