package app.payment.intents.contract

import android.content.Context
import android.content.Intent
import payments.checkout.model.transaction.TransactionData as TransactionData2

/**
 * Contains factory method to create navigation intent for payment
 * to be done via bank transfer.
 */
interface BankTransferIntentFactory {
    /**
     * Implementations may throw when the transaction data lacks the fields a bank transfer page
     * needs.
     */
    fun createBankTransferIntent(context: Context, transactionData: TransactionData2): Intent
}
