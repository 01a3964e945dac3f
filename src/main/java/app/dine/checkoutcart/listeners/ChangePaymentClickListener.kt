/*
 * On click, runs the failure data's change-payment callback if there is one, then hides the
 * payment failure view whether or not a callback ran.
 */
package app.dine.checkoutcart.listeners

import android.view.View
import app.view.ids.ViewIds
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData

class ChangePaymentClickListener(
    private val fragment: DineCheckoutCartFragment,
    private val paymentFailureData: DineCartPaymentFailureUIData?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        paymentFailureData?.changePaymentMethodLambda?.invoke()
        fragment.requireView().findViewById<View>(ViewIds.pg_failure).visibility = View.GONE
    }
}
