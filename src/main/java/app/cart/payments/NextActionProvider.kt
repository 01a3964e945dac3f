/*
 * Chooses the cart's next action from a payment instrument and the cancel-button flag.
 */
package app.cart.payments

import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import payments.zomato.commons.paymentkitutils.PaymentInstrument

interface NextActionProvider {
    fun resolveNextAction(paymentInstrument: PaymentInstrument?, showCancelButton: Boolean): NextActionType?
}
