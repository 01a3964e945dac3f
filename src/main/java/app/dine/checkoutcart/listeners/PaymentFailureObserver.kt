/*
 * Shows the payment failure UI through the fragment's static showPaymentFailure for each non-null
 * payload; null emissions are skipped.
 */
package app.dine.checkoutcart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData

class PaymentFailureObserver(
    private val fragment: DineCheckoutCartFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val data = t as DineCartPaymentFailureUIData?
        data?.let { DineCheckoutCartFragment.showPaymentFailure(fragment, it) }
    }
}
