/*
 * Casts each emission to the payment-method-not-applicable dialog data and has the cart fragment
 * show that dialog; any other type makes the cast throw.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData
import com.library.zomato.ordering.menucart.views.CartFragment

class CartPaymentNotApplicableObserver<T>(private val fragment: CartFragment) : Observer<T> {

    override fun onChanged(o: T) {
        val data = o as CartPaymentMethodNotApplicableDialogData
        fragment.showPaymentMethodNotApplicableDialog(data)
    }

}
