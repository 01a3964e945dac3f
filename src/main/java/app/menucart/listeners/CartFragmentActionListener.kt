/*
 * Turns personal details events from the cart into view model calls: onObriRaElse opens the phone
 * change flow, and verifying the primary number opens the phone add flow.
 */
package app.menucart.listeners

import app.cart.holders.CartPersonalDetailsViewHolder.PersonalDetailsListener
import com.library.zomato.ordering.menucart.views.CartFragment
import com.zomato.ui.lib.data.action.ActionData

class CartFragmentActionListener(private val fragment: CartFragment) : PersonalDetailsListener {
    override fun onObriRaElse() {
        fragment.cartViewModel?.openChangePhone()
    }

    override fun onVerifyPrimaryNumber(connectAction: ActionData?) {
        fragment.cartViewModel?.openAddPhone()
    }

}
