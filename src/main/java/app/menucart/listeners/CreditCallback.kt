package app.menucart.listeners

import app.cart.holders.CreditsViewHolder
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.views.CartFragment

/**
 * Forwards the credits row of the cart to the cart view model; nothing happens while it is null.
 */
class CreditCallback(private val cartFragment: CartFragment) : CreditsViewHolder.CreditsListener {
    override fun onCreditsChecked(isChecked: Boolean) {
        cartFragment.cartViewModel?.onDonationOrCreditsToggled(null, "zomato_credits", isChecked)
    }

    override fun onCreditsPopup(popupObject: PopupObject) {
        cartFragment.cartViewModel?.showPopupDialog(popupObject)
    }
}
