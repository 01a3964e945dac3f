package app.payments.databinding2.checkout.view

import android.content.Intent
import app.api.model.ApiCallback
import payments.checkout.model.error.ErrorResponse
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import retrofit2.Call
import retrofit2.Response

/**
 * Answer of the complete-payment call that PaymentsActivity makes after an OTP page: "success" and
 * "failed" finish the page so, with the server's message; "pending" goes on to the UPI status page
 * for the track id. A call that fails on the way leaves the outcome unknown; a rejected call or
 * any other status is a failed payment.
 */
class PaymentStatusCallback(private val activity: PaymentsActivity, private val trackId: String) :
    ApiCallback<ErrorResponse.ErrorContainer>() {

    override fun handleFailure(call: Call<ErrorResponse.ErrorContainer>, t: Throwable?) {
        PaymentsActivity.forwardUnknown(activity, Intent())
    }

    override fun handleResponse(call: Call<ErrorResponse.ErrorContainer>, response: Response<ErrorResponse.ErrorContainer>) {
        val result = response.body()?.response
        if (!response.isSuccessful || result == null) {
            PaymentsActivity.forwardFailure(activity, Intent())
            return
        }
        val data = Intent().putExtra("message", result.message)
        when (result.status) {
            "success" -> PaymentsActivity.forwardSuccess(activity, data)
            "pending" -> PaymentsActivity.startUpiVerification(activity, trackId, result)
            else -> PaymentsActivity.forwardFailure(activity, data)
        }
    }
}
