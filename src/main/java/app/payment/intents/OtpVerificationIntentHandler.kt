/*
 * Builds the Intent that opens PaymentsActivity on the OTP verification page, combining order id
 * and amount from the PaymentRequest with the track id, URLs and OTP message from the transaction.
 */
package app.payment.intents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.payment.intents.contract.OtpVerificationIntentFactory
import payments.checkout.model.transaction.TransactionData as TransactionData2
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

class OtpVerificationIntentHandler : OtpVerificationIntentFactory {
    override fun createOtpVerificationIntent(
        context: Context,
        request: PaymentRequest,
        transactionData: TransactionData2
    ): Intent {
        // No value is checked for null before being stored in the Bundle.
        val args = Bundle().apply {
            putString("order_id", request.orderId)
            putString("track_id", transactionData.trackId)
            putString("checkout_url", transactionData.checkoutUrl)
            putString("response_url", transactionData.responseUrl)
            putString("amount", request.amount)
            // The Boolean comes from an exact comparison: 1 gives true, while 0, 2 or any other
            // value gives false.
            putBoolean("auth_type_otp", transactionData.authTypeOtp == 1)
            putString("otp_message", transactionData.otpMessage)
        }

        val intent = Intent(context, PaymentsActivity::class.java)
        intent.putExtra("handle", "page_otp_verification")
        intent.putExtra("page_data", args)
        return intent
    }
}
