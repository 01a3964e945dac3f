package app.client.android.main.zomaland.cart

import app.payment.verification.PaymentMethodSelection
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails

/**
 * The events ticket cart's payment selection: the selection state of the shared payment presenter,
 * filled from the cart's payment details.
 */
class PaymentModel : PaymentMethodSelection() {

    fun setDetails(details: PaymentMethodsDetails?) {
        applyDetails(details)
    }

    /** The chosen payment type, "" before one is set. */
    val selectedPaymentType: String
        get() = paymentType ?: ""
}
