package app.payment.intents.contract

import android.content.Context
import android.content.Intent
import payments.checkout.model.transaction.TransactionData as TransactionData2
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * Builds the intent for the in-app OTP screen from the request and the transaction data.
 */
interface CyleLorIntentFactory {
    /**
     * Used for creating an [Intent] to navigate to native otp screen
     */
    fun createCyleLorIntent(context: Context, request: PaymentRequest, transactionData: TransactionData2): Intent
}
