/*
 * Routes delivery instruction events from the cart into the cart view model as action items.
 */
package app.menucart.listeners

import app.cart.holders.DeliveryInstructionListener
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.library.zomato.ordering.menucart.views.CartFragment
import com.zomato.ui.lib.data.action.ActionItemData

class CartDeliveryInstructionHandler(private val fragment: CartFragment) : DeliveryInstructionListener {
    override fun onInstructionSelected(data: CartDeliveryInstructionData) {
        // A selection with no click action is ignored.
        data.clickAction?.also {
            fragment.cartViewModel?.handleActionItem(it)
        }
    }

    override fun onInstructionAction(data: CartDeliveryInstructionData, actionData: ActionItemData?) {
        // The instruction data itself is not used here; only a non-null action is passed on.
        if (actionData != null) {
            fragment.cartViewModel?.handleActionItem(actionData)
        }
    }

}
