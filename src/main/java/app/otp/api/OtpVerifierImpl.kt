/*
 * Sends an OTP and phone number through OtpApi.resendOtp asynchronously and translates the
 * Retrofit outcome into the app's Callback by way of ResendCallback.
 */
package app.otp.api

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.otp.api.models.OtpRequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback as ApiCallback

class OtpVerifierImpl(
    val otpService: OtpApi
) : OtpVerifier {
    override fun sendOtp(userId: String?, otp: String?, phone: String?, callback: Callback<Any>) {
        val requestBody = OtpRequestBody(mobile = phone, otp = otp)
        // enqueue does not block the caller; on Android, Retrofit delivers the result to
        // ResendCallback on the main thread by default.
        otpService.resendOtp(userId,requestBody)
            .enqueue(ResendCallback(callback))
    }
    class ResendCallback(private val callback: Callback<Any>) : ApiCallback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            // A response with an HTTP error code counts as failure; otherwise the body is
            // dropped.
            if (!response.isSuccessful) {
                // Example: a 401 reaches the caller as a Throwable whose message is "HTTP 401".
                callback.onFailure(Throwable("HTTP " + response.code()))
                return
            }
            callback.onSuccess(Any())
        }

        override fun onFailure(call: Call<Any>, t: Throwable?) {
            // Network and conversion failures pass the original throwable through unchanged, and
            // that throwable may be null.
            callback.onFailure(t)
        }
    }
}
