/*
 * Routes the outcome of a payment API call into OtpViewState. A successful reply with a body posts
 * its inner ErrorResponse to paymentResponse. Every other outcome posts the text Payment Failed to
 * paymentMessage.
 */
package payments.otp.callback

import app.api.model.ApiCallback
import retrofit2.Call as d_2
import retrofit2.Response as z
import payments.checkout.model.error.ErrorResponse

class PaymentCallback(val paymentResult: OtpViewState) : ApiCallback<ErrorResponse.ErrorContainer>() {
    override fun handleResponse(call: d_2<ErrorResponse.ErrorContainer>, response: z<ErrorResponse.ErrorContainer>?) {
        if(response!=null && response.isSuccessful){
            response.body()?.let {
                // it.response may itself be null, and it is still posted to paymentResponse rather
                // than to paymentMessage.
                paymentResult.paymentResponse.value = it.response
            }?: run {
                paymentResult.paymentMessage.value = "Payment Failed"
            }
        } else {
            paymentResult.paymentMessage.value = "Payment Failed"
        }
    }

    /**
     * A thrown error gives the same Payment Failed text as an unsuccessful HTTP status or a
     * missing body.
     */
    override fun handleFailure(call: d_2<ErrorResponse.ErrorContainer>, error: Throwable) {
        paymentResult.paymentMessage.value = "Payment Failed"
    }
}
