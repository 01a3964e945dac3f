/*
 * Reads the server's reply to a payment submission and reports a single PaymentCompleteResult to
 * the listener. A transport failure reports unknown, and a non-2xx response or an empty body
 * reports failed. A status of success or failed is passed through with the server message. A
 * pending status is resolved to a flow type, which picks the factory that builds the follow-up
 * Intent, and that Intent is reported with the pending status. Any other status counts as failed.
 */
package payment.service.impl

import android.content.Context
import android.content.Intent
import app.api.model.ApiCallback
import app.payments.result.PaymentCompleteResult
import app.payments.result.PaymentResultListener
import app.payments.sdk.PaymentFactories
import payments.checkout.model.transaction.ResponseContainer
import app.payment.request2.PaymentRequestContext
import payments.zomato.commons.paymentkitutils.PaymentCompleteStatus
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import retrofit2.Call
import retrofit2.Response

class PaymentStatusCallback(
        private val callback: PaymentResultListener,
        private val context: Context,
        private val paymentRequest: PaymentRequest,
) : ApiCallback<ResponseContainer>() {


    override fun handleFailure(call: Call<ResponseContainer>, t: Throwable?) {
        callback.onResult(PaymentCompleteResult(PaymentCompleteStatus.unknown))
    }

    override fun handleResponse(call: Call<ResponseContainer>, response: Response<ResponseContainer>) {
        val apiResult = response.body()?.response
        if (!response.isSuccessful || apiResult == null) {
            callback.onResult(PaymentCompleteResult(PaymentCompleteStatus.failed))
            return
        }
        val paymentStatus = apiResult.status
        val redirectionIntent: Intent? = when (paymentStatus) {
            "success", "failed" -> return callback.onResult(PaymentCompleteResult(PaymentCompleteStatus.valueOf(paymentStatus!!), apiResult.message))
            "pending" -> {
                val contextParams = PaymentRequestContext(context, apiResult, paymentRequest)
                // An explicit flow type wins; otherwise a checkout URL means redirection and an OTP auth type means OTP verification
                val flowType: String? = contextParams.makePaymentResponse.run {
                    // If the response status is not pending, or no rule matches, the flow type is
                    // an empty string and falls to the throwing else below. For example, a
                    // transaction with no flowType, a checkoutUrl and authTypeOtp 1 gives
                    // redirection, because checkoutUrl is checked first.
                    when (status) {
                        "pending" -> transaction?.run {
                            when {
                                this.flowType != null -> this.flowType ?: ""
                                checkoutUrl != null -> "redirection"
                                authTypeOtp == 1 -> "otp_verification"
                                else -> ""
                            }
                        }
                        else -> ""
                    }
                }

                val transactionData = contextParams.makePaymentResponse.transaction
                        ?: throw RuntimeException("[CRASH] no transaction data")
                // upi and intent_flow build the same app-open Intent. Any other value, including
                // an empty string, throws instead of reporting a result.
                when (flowType) {
                    "upi" -> PaymentFactories.paymentFactories.createAppOpenIntent(contextParams.context, transactionData)
                    "redirection" -> PaymentFactories.paymentFactories.createRedirectionIntent(contextParams.context, contextParams.paymentRequest, transactionData)
                    "otp_verification" -> PaymentFactories.paymentFactories.createOtpVerificationIntent(contextParams.context, contextParams.paymentRequest, transactionData)
                    "direct_polling" -> PaymentFactories.paymentFactories.createPollingIntent(contextParams.context, transactionData)
                    "intent_flow" -> PaymentFactories.paymentFactories.createAppOpenIntent(contextParams.context, transactionData)
                    "bank_transfer" -> PaymentFactories.paymentFactories.createBankTransferIntent(contextParams.context, transactionData)
                    "native_otp" -> PaymentFactories.paymentFactories.createCyleLorIntent(contextParams.context, contextParams.paymentRequest, transactionData)
                    else -> throw RuntimeException("[CRASH] invalid flow type")
                }
            }
            else -> return callback.onResult(PaymentCompleteResult(PaymentCompleteStatus.failed))
        }
        // Only the pending branch reaches this line, so valueOf turns pending into its status
        // constant and the built Intent goes with it.
        callback.onResult(PaymentCompleteResult(PaymentCompleteStatus.valueOf(paymentStatus!!), intent = redirectionIntent))
    }

}
