/*
 * Passes each emitted Boolean to the checkout button's showLoader, with null treated as false.
 */
package app.gold.cart.listeners2

import androidx.lifecycle.Observer
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment

class CartButtonEnabledObserver<T>(
    private val fragment: GoldCartFragment
) : Observer<T> {
    override fun onChanged(it: T?) {
        fragment.binding?.checkoutButton?.showLoader((it as Boolean?) ?: false)
    }
}
