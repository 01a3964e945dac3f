/*
 * Builds the pay-using button data from a payment instrument's image URL, a localized label and
 * one combined text line.
 */
package app.cart.payments

import android.content.Context
import app.view.ids.StringRes
import com.library.zomato.ordering.menucart.GenericCartButton
import payments.zomato.commons.paymentkitutils.PaymentInstrument

class PaymentDataFormatter : PaymentDataProvider {
    override fun createPaymentData(context: Context, paymentInstrument: PaymentInstrument): GenericCartButton.GenericPaymentData? {
        val displayText: String = paymentInstrument.displayText ?: ""
        val subtitle: String = paymentInstrument.subtitle ?: ""
        // Null parts become empty and a blank part is dropped, so "Card" with "" gives "Card",
        // while "Card" with "Expires soon" gives "Card - Expires soon".
        val combinedDisplay: String = when {
            displayText.isBlank() -> subtitle
            subtitle.isBlank() -> displayText
            else -> "$displayText - $subtitle"
        }
        return GenericCartButton.GenericPaymentData(paymentInstrument.imageURL,
                context.getString(StringRes.pay_using),
                combinedDisplay)
    }
}
