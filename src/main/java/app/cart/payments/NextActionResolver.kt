/*
 * Picks the next cart action in priority order: a missing instrument means adding a payment, and
 * status "0" means changing it. Otherwise the order is placed, with a cancel option when
 * showCancelButton is true.
 */
package app.cart.payments

import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import payments.zomato.commons.paymentkitutils.PaymentInstrument

class NextActionResolver : NextActionProvider {

    override fun resolveNextAction(paymentInstrument: PaymentInstrument?, showCancelButton: Boolean): NextActionType? {
        return when {
            paymentInstrument == null -> NextActionType.ADD_PAYMENT
            paymentInstrument.status == "0" -> NextActionType.CHANGE_PAYMENT
            showCancelButton -> NextActionType.SHOW_CANCEL_AND_PLACE_ORDER
            else -> NextActionType.PLACE_ORDER
        }
    }
}
