package app.payment.intents.contract

import android.content.Context
import android.content.Intent
import payments.checkout.model.transaction.TransactionData as TransactionData2

/**
 * Contains factory method to create navigation intent for direct polling payment page
 */
interface PollingIntentFactory {
    /**
     * Implementations may throw when the transaction data carries no polling page data.
     */
    fun createPollingIntent(context: Context, transactionData: TransactionData2): Intent
}
