/*
 * Click handler for the payment-failure view: it runs the change-payment-method callback when the
 * failure data has one, then hides the pg_failure view.
 */
package app.dine.suborder.cart.listeners

import android.view.View
import app.view.ids.ViewIds
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

internal class ChangePaymentMethodClickListener(
    private val fragment: DineSuborderCartFragment,
    private val paymentFailureData: DineCartPaymentFailureUIData?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        paymentFailureData?.changePaymentMethodLambda?.invoke()
        // requireView throws if the fragment has no view when the click arrives.
        fragment.requireView().findViewById<View>(ViewIds.pg_failure).visibility = View.GONE
    }
}
