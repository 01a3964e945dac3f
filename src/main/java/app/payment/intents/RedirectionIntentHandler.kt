/*
 * Builds the Intent that opens PaymentsActivity on the redirection page, bundling order id and
 * amount from the request, track id and checkout and response URLs from the transaction, and a
 * localized title.
 */
package app.payment.intents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.payments.databinding2.StringIds
import app.payment.intents.contract.RedirectionIntentFactory
import payments.checkout.model.transaction.TransactionData as TransactionData2
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

class RedirectionIntentHandler : RedirectionIntentFactory {
    override fun createRedirectionIntent(
        context: Context,
        request: PaymentRequest,
        transactionData: TransactionData2
    ): Intent {
        val args = Bundle().apply {
            putString("order_id", request.orderId)
            putString("track_id", transactionData.trackId)
            putString("checkout_url", transactionData.checkoutUrl)
            putString("response_url", transactionData.responseUrl)
            putString("amount", request.amount)
            // The title is read through the passed context's resources, so its text follows that
            // context's locale and configuration.
            putString("title", context.resources.getString(StringIds.renamedpayment_card_verification))
        }

        val intent = Intent(context, PaymentsActivity::class.java)
        intent.putExtra("handle", "page_redirection")

        intent.putExtra("page_data", args)
        return intent
    }
}
