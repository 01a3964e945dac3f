/*
 * Contract for turning a payment instrument into button data; an implementation may return null.
 */
package app.cart.payments

import android.content.Context
import com.library.zomato.ordering.menucart.GenericCartButton
import payments.zomato.commons.paymentkitutils.PaymentInstrument

interface PaymentDataProvider {
    fun createPaymentData(context: Context, paymentMethodModel: PaymentInstrument): GenericCartButton.GenericPaymentData?
}
