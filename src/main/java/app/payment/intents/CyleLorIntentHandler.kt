/*
 * Builds the Intent that opens PaymentsActivity on the native OTP page, copying track id, checkout
 * and response URLs, the CyleLor display and autofill settings from the transaction, and the
 * amount from the request, into a Bundle sent as page_data.
 */
package app.payment.intents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.payment.intents.contract.CyleLorIntentFactory
import payments.checkout.model.transaction.TransactionData as TransactionData2
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

class CyleLorIntentHandler : CyleLorIntentFactory {
    override fun createCyleLorIntent(
        context: Context,
        request: PaymentRequest,
        transactionData: TransactionData2
    ): Intent {
        // Nothing is validated first, unlike the bank-transfer and polling handlers, so null
        // strings from the transaction are stored as null entries without any error.
        val args = Bundle().apply {
            putString("track_id", transactionData.trackId)
            putString("checkout_url", transactionData.checkoutUrl)
            putString("response_url", transactionData.responseUrl)
            putString("native_otp_message", transactionData.cyleLorMessage)
            putString("native_otp_bank_logo", transactionData.cyleLorBankLogo)
            putString("native_otp_footer", transactionData.cyleLorScreenFooter)
            putBoolean("native_otp_show_resend_button", transactionData.cyleLorShowResendButton)
            putBoolean("native_otp_show_redirection_message", transactionData.cyleLorShowRedirectionMessage)
            putString("native_otp_autofill_regex", transactionData.cyleLorAutofillRegex)
            putBoolean("native_otp_should_autofill", transactionData.cyleLorShouldAutofill)
            putString("amount", request.amount)
            // The source value is fixed and does not depend on either input.
            putString("source", "generic_cart")
        }

        val intent = Intent(context, PaymentsActivity::class.java)
        // Every handler in this package uses the same handle and page_data extra keys; only the
        // handle value and payload differ.
        intent.putExtra("handle", "page_native_otp")
        intent.putExtra("page_data", args)
        return intent
    }
}
