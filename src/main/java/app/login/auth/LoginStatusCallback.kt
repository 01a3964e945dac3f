/*
 * Reports a status-style reply. HTTP errors put the raw response text in onError's first argument.
 * A status of 0 sends the body's message. Any other status, or a null one, hands the body to
 * onUserDetails. A successful response with no body returns without notifying the listener.
 */
package app.login.auth

import app.network.call.ApiCallback
import auth.otp.ApiResponse2
import retrofit2.Call as d_2
import retrofit2.Response as z

class LoginStatusCallback(private val callback: LoginRepository.UserDetailsListener?) : ApiCallback<ApiResponse2>() {

    override fun onResponseImpl(call: d_2<ApiResponse2>?, response: z<ApiResponse2>) {
        if (!response.isSuccessful) {
            callback?.onError(response.raw().toString(), null)
            return
        }

        if (response.body() == null) {
            return
        }

        val body = response.body()
        // A status of 0 marks a failed request
        if (body?.status != null && body.status == 0) {
            callback?.onError(body.message, null)
        } else {
            // body cannot be null here because of the earlier return, which makes the !! assertion
            // hold.
            callback?.onUserDetails(body!!)
        }
    }

    override fun onFailureImpl(call: d_2<ApiResponse2>?, t: Throwable?) {
        // Transport failures put the message in the second argument, unlike the HTTP-error path
        // above.
        callback?.onError(null, t?.message)
    }
}
