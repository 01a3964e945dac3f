/*
 * Handles the action on a promo error row by asking the cart view model, when present, to remove
 * the promo identified by the given state string.
 */
package app.menucart.listeners

import app.cart.holders.PromoErrorViewHolder
import com.library.zomato.ordering.menucart.views.CartFragment

class CartStateListener(private val fragment: CartFragment) : PromoErrorViewHolder.PromoErrorListener {

    override fun onErrorAction(state: String) {
        fragment.cartViewModel?.removePromo(state)
    }
}
