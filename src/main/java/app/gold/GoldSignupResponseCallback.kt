package app.gold

import app.callback3.Callback
import app.gold.plan.api.model.GoldSignupResponse
import app.network.call.ApiCallback
import retrofit2.Call
import retrofit2.Response

/**
 * Hands a sign-up answer to the caller's callback: a body with its sign-up data is a success;
 * a failed call, or a body without sign-up data, is a failure.
 */
class GoldSignupResponseCallback(private val callback: Callback<GoldSignupResponse>) : ApiCallback<GoldSignupResponse>() {
    override fun onFailureImpl(call: Call<GoldSignupResponse?>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponseImpl(call: Call<GoldSignupResponse?>, response: Response<GoldSignupResponse?>) {
        val body = response.body()
        if (body?.signup != null) {
            callback.onSuccess(body)
        } else {
            callback.onFailure(IllegalStateException("No sign-up data"))
        }
    }
}
