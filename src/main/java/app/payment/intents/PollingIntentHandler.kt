/*
 * Builds the Intent that opens PaymentsActivity on the direct polling page, passing an InitModel
 * and the transaction's polling data as serializable Bundle entries.
 */
package app.payment.intents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.payment.intents.contract.PollingIntentFactory
import payments.checkout.model.transaction.TransactionData as TransactionData2
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.verification.data.InitModel

class PollingIntentHandler : PollingIntentFactory {
    override fun createPollingIntent(context: Context, transactionData: TransactionData2): Intent {
        // Polling data is mandatory; when it is null the method throws instead of returning an
        // Intent.
        val pollingInput = transactionData.pollPageData ?: throw RuntimeException(
            "[CRASH] Polling page data not sent"
        )

        val trackId = transactionData.trackId
        // A missing track id becomes an empty string, so the InitModel is built in every case; its
        // second argument is fixed empty.
        val initModel = InitModel(trackId ?: "", "")
        val args = Bundle().apply { 
            putSerializable("init_model", initModel)
            putSerializable("polling_data", pollingInput)
        }

        val intent = Intent(context, PaymentsActivity::class.java)
        intent.putExtra("handle", "page_direct_polling")
        intent.putExtra("page_data", args)

        return intent
    }
}
