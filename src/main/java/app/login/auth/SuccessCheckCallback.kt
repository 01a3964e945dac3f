/*
 * Confirms a request and passes the payload given at construction to onToken, but only when the
 * reply's status is exactly "success". An HTTP error or a missing body sends the raw response text
 * to onError. Any other status calls onError with both arguments null.
 */
package app.login.auth

import app.network.call.ApiCallback
import auth.otp.LoginResponse.ResponseBody2
import retrofit2.Call as d_2
import retrofit2.Response as z

class SuccessCheckCallback(
    private val callback: LoginRepository.TokenListener?,
    private val payload: String
) : ApiCallback<ResponseBody2>() {

    override fun onResponseImpl(
        call: d_2<ResponseBody2>,
        response: z<ResponseBody2>
    ) {
        if (!response.isSuccessful) {
            callback?.onError(null, response.raw().toString())
            return
        }

        val responseBody = response.body()
        if (responseBody == null) {
            callback?.onError(null, response.raw().toString())
            return
        }

        // The comparison is case-sensitive, so "Success" or "SUCCESS" fail.
        if (!responseBody.status.equals("success", ignoreCase = false)) {
            callback?.onError(null, null)
            return
        }

        // The token comes from the stored payload, not from anything in the response.
        callback?.onToken(payload)
    }

    override fun onFailureImpl(call: d_2<ResponseBody2>?, t: Throwable?) {
        callback?.onError(null, t?.message)
    }
}
