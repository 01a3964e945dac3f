package app.menucart.listeners

import app.cart.holders.ApplyPromoViewHolder
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.views.CartFragment
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * The cart's apply-promo row: a popup is shown when the row has one, else its click action runs,
 * else the promo tap is handled with the row's state as entry point.
 */
class CartPopupActionHandler(private val cartFragment: CartFragment) : ApplyPromoViewHolder.ApplyPromoListener {
    override fun onApplyPromo(popupObject: PopupObject?, clickAction: ActionItemData?, state: String) {
        val viewModel = cartFragment.cartViewModel ?: return
        when {
            popupObject != null -> viewModel.showPopupDialog(popupObject)
            clickAction != null -> viewModel.handleActionItem(clickAction)
            else -> viewModel.handlePromoTapped(state)
        }
    }
}
