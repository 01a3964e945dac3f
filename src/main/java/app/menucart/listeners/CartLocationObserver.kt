/*
 * Relays every cart location value, null included, from the observed data into the cart fragment's
 * location binding.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.rv.data.cart.CartLocationData
import com.library.zomato.ordering.menucart.views.CartFragment

class CartLocationObserver(
    private val fragment: CartFragment
) : Observer<CartLocationData?> {

    override fun onChanged(data: CartLocationData?) {
        fragment.bindCartLocation(data)
    }
}
