/*
 * Joins payment verification and cart actions, and adds a call that shows the payment method with
 * price texts, a place-order label and the next action.
 */
package app.cart.payment.impl

import app.cart.adapter.CartActionsListener
import app.payment.verification.PaymentVerificationView
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType

interface LorneVioPaymentView : PaymentVerificationView, CartActionsListener {
    fun showPaymentMethod(totalPrice: String?, totalPriceFooter: String?, placeOrder: String, isZomatoCreditUsed: Boolean, nextActionType: NextActionType)
}
