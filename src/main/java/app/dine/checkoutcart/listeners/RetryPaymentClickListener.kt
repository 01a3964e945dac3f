/*
 * On click, runs the retry-payment callback from the failure data when present, then hides the
 * payment failure view in every case.
 */
package app.dine.checkoutcart.listeners

import android.view.View
import app.view.ids.ViewIds
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData

class RetryPaymentClickListener(
    private val fragment: DineCheckoutCartFragment,
    private val paymentFailureData: DineCartPaymentFailureUIData?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        paymentFailureData?.retryPaymentLambda?.invoke()
        // requireView throws once the fragment's view is gone.
        fragment.requireView().findViewById<View>(ViewIds.pg_failure).visibility = View.GONE
    }
}
