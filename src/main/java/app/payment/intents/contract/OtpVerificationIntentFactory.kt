package app.payment.intents.contract

import android.content.Context
import android.content.Intent
import payments.checkout.model.transaction.TransactionData as TransactionData2
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * Builds the intent for the OTP verification screen from the request and the transaction data.
 */
interface OtpVerificationIntentFactory {
    /**
     * Used to create an intent for navigating to the otp verification screen.
     */
    fun createOtpVerificationIntent(
        context: Context,
        request: PaymentRequest,
        transactionData: TransactionData2
    ): Intent
}
