/*
 * Holds four MutableLiveData channels for the OTP screen: payment results, payment error text,
 * resend results and resend error text.
 */
package payments.otp.callback

import androidx.lifecycle.MutableLiveData as r
import payments.checkout.model.error.ErrorResponse
import payments.otp.model.ResendOTPResponse

class OtpViewState {
    val paymentResponse = r<ErrorResponse>()
    val paymentMessage = r<String>()
    val resendResponse = r<ResendOTPResponse>()
    val resendMessage = r<String>()
}
