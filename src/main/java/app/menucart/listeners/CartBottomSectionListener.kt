/*
 * Forwards events from the cart's bottom section row to the cart fragment's view model. Both click
 * handlers pass an action item to handleActionItem, and the auto-refresh timeout reloads the cart
 * data. Each call is skipped when the view model or the action is null.
 */
package app.menucart.listeners

import com.library.zomato.ordering.data.kyc.CartItemBottomSectionData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemsBottomSectionVH
import com.library.zomato.ordering.menucart.views.CartFragment

class CartBottomSectionListener(private val fragment: CartFragment) : CartItemsBottomSectionVH.Interaction {

    override fun onRightButtonClick(data: CartItemBottomSectionData?) {
        data?.rightButton?.clickAction?.let {
            fragment.cartViewModel?.handleActionItem(it)
        }
    }

    override fun onAutoRefreshTimeout(data: CartItemBottomSectionData?) {
        fragment.cartViewModel?.loadCartData()
    }

    override fun onBottomSectionClick(data: CartItemBottomSectionData?) {
        data?.actionItemData?.let {
            fragment.cartViewModel?.handleActionItem(it)
        }
    }
}
