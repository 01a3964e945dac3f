package app.payment.intents.contract

import android.content.Context
import android.content.Intent
import payments.checkout.model.transaction.TransactionData as TransactionData2

/**
 * Contains factory method to create navigation intent for payment
 * to be done via opening an app.
 */
interface AppOpenIntentFactory {
    /**
     * Should perform validation and app availability checking.
     */
    fun createAppOpenIntent(context: Context, transactionData: TransactionData2): Intent
}
