/*
 * Sends each non-null payment failure UI data to the fragment's static onShowPaymentFailure
 * handler. Null emissions are ignored, and the fragment's attachment is not checked.
 */
package app.dine.suborder.cart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

class PaymentFailureObserver(private val fragment: DineSuborderCartFragment): Observer<DineCartPaymentFailureUIData?> {
    override fun onChanged(data: DineCartPaymentFailureUIData?) {
        if (data != null)
            DineSuborderCartFragment.onShowPaymentFailure(fragment, data)
    }
}
