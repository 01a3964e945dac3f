/*
 * Routes an OTP verification reply. A 2xx response whose body reports success goes to
 * onOtpVerified. A body reporting failure sends its message to onError. An HTTP error sends the
 * raw response text as the first onError argument. A successful response with no body notifies
 * nobody.
 */
package app.login.auth

import app.network.call.ApiCallback
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse
import retrofit2.Call as d_2
import retrofit2.Response as z

class OtpVerifyCallback(private val listener: LoginRepository.OtpVerificationListener?) : ApiCallback<LoginOTPVerificationResponse>() {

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

        // The !! holds because the null-body case already returned.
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

        // Network failures put the throwable's message in the second argument, leaving the first
        // null.
        listener?.onError(null, t?.message)
    }
}
