/*
 * Forwards a removal from a removable bill item row to the cart view model's donation or credits
 * toggle, and does nothing while the fragment has no view model.
 */
package app.menucart.listeners

import app.cart.holders.RemovableBillItemViewHolder
import com.library.zomato.ordering.menucart.views.CartFragment

class CartTypeChangeListener(private val cartFragment: CartFragment) :
    RemovableBillItemViewHolder.RemovableBillItemListener {
    override fun onRemove(title: String, type: String, value: Boolean) {
        cartFragment.cartViewModel?.onDonationOrCreditsToggled(title, type, value)
    }
}
