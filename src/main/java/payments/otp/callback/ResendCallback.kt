/*
 * Routes the outcome of an OTP resend call into OtpViewState. A successful reply with a body posts
 * its ResendOTPResponse to resendResponse. Any other outcome posts Resend Failed to resendMessage.
 */
package payments.otp.callback

import app.api.model.ApiCallback
import retrofit2.Call as d_2
import retrofit2.Response as z
import payments.otp.model.ResendOTPResponse

class ResendCallback(val resendResult: OtpViewState) : ApiCallback<ResendOTPResponse.Container>() {
    override fun handleFailure(call: d_2<ResendOTPResponse.Container>, error: Throwable) {
        resendResult.resendMessage.value = "Resend Failed"
    }

    /**
     * Each call sets exactly one of resendResponse or resendMessage, so observers must watch both
     * to see every outcome.
     */
    override fun handleResponse(call: d_2<ResendOTPResponse.Container>, response: z<ResendOTPResponse.Container>?) {
        if(response!=null && response.isSuccessful){
            response.body()?.let {
                resendResult.resendResponse.value = it.responseContainer
            }?: run {
                resendResult.resendMessage.value = "Resend Failed"
            }
        } else {
            resendResult.resendMessage.value = "Resend Failed"
        }
    }
}
