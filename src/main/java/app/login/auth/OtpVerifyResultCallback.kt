/*
 * Delivers an OTP verification result to the listener. Non-2xx responses report the raw response
 * as onError's first argument. A body flagged as successful goes to onOtpVerified, and an
 * unsuccessful one sends its message to onError. An empty successful response produces no
 * callback.
 */
package app.login.auth

import app.network.call.ApiCallback
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse
import retrofit2.Call as d_2
import retrofit2.Response as z

class OtpVerifyResultCallback(private val listener: LoginRepository.OtpVerificationListener?) : ApiCallback<LoginOTPVerificationResponse>() {

    override fun onResponseImpl(
            call: d_2<LoginOTPVerificationResponse>?,
            response: z<LoginOTPVerificationResponse>
    ) {

        if (!response.isSuccessful) {
            listener?.onError(response.raw().toString(), null)
            return
        }

        if (response.body() == null) {
            return
        }

        // Asserted non-null after the preceding empty-body return.
        val responseBody = response.body()!!
        if (responseBody.isSuccess) {
            listener?.onOtpVerified(responseBody)
        } else {
            listener?.onError(responseBody.message, null)
        }
    }

    override fun onFailureImpl(
            call: d_2<LoginOTPVerificationResponse>?,
            t: Throwable?) {

        // The error text moves to the second argument here, while the HTTP-error path uses the
        // first.
        listener?.onError(null, t?.message)
    }

}
