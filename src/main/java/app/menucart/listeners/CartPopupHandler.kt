/*
 * Handles removal events from a cart popup item.
 */
package app.menucart.listeners

import app.cart.holders.PopupItemViewHolder.PopupRemoveListener
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.views.CartFragment

class CartPopupHandler(private val fragment: CartFragment) : PopupRemoveListener {
    override fun onRemove(popupObject: PopupObject?, state: String) {
        // Without a popup object, the promo is removed using the given state; with one, that
        // popup's dialog is shown instead.
        if (popupObject == null) {
            fragment.cartViewModel?.removePromo(state)
        } else {
            fragment.cartViewModel?.showPopupDialog(popupObject)
        }
    }

}
