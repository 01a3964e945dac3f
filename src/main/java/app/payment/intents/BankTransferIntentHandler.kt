/*
 * Builds the Intent that opens PaymentsActivity on the bank-transfer polling page, packing the
 * transaction's track id, message and bank-transfer details into a BankVerificationIM payload.
 */
package app.payment.intents

import android.content.Context
import android.content.Intent
import app.payment.intents.contract.BankTransferIntentFactory
import payments.checkout.model.transaction.TransactionData as TransactionData2
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.verification.data.BankVerificationIM

class BankTransferIntentHandler : BankTransferIntentFactory {
    override fun createBankTransferIntent(context: Context, transactionData: TransactionData2): Intent {
        val trackId = transactionData.trackId
        val message = transactionData.message
        val data = transactionData.bankTransferDetails
        // All three values are required; any null throws RuntimeException, which also lets them be
        // passed below as non-null values.
        if (trackId == null || message == null || data == null) {
            throw RuntimeException("[CRASH] bank transfer data not sent")
        }

        val intent = Intent(context, PaymentsActivity::class.java)
        intent.putExtra("handle", "page_bank_transfer_polling")

        // A missing image URL falls back to an empty string, and the last argument is fixed empty.
        val args = BankVerificationIM.create(trackId, message, data.imageUrl ?: "", data, "")
        intent.putExtra("page_data", args)
        return intent
    }
}
