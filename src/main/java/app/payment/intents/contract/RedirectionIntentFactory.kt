package app.payment.intents.contract

import android.content.Context
import android.content.Intent
import payments.checkout.model.transaction.TransactionData as TransactionData2
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * Creates an [Intent] redirecting to the page used for making payment
 */
interface RedirectionIntentFactory {
    /**
     * Builds the intent for the redirection page, taking the order and amount from the request.
     */
    fun createRedirectionIntent(
        context: Context,
        request: PaymentRequest,
        transactionData: TransactionData2
    ): Intent
}
