/*
 * Applies one updated order item to the cart adapter. Every order-item row gets a stepper enable
 * or disable payload. The first row that CartItemsUtils.isSameItem matches takes the new order
 * item and is then either refreshed or removed.
 */
package com.library.zomato.ordering.menucart.views

import app.menu.offers.CartItemsUtils
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData

class CartOrderItemUpdateListener(private val fragment: CartFragment) :
    (CartOrderItemData) -> Unit {
    override fun invoke(data: CartOrderItemData) {
        val adapter = fragment.adapter
        val flag: Boolean = false
        var hasDispatched = flag
        val iterator = adapter.items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item !is CartOrderItemData) continue
            val orderItem = item.orderItem
            val index = adapter.items.indexOf(item)
            val payload = if(data.isDisableStepper == true) CartOrderItemData.DisableStepperTapPayload else
                CartOrderItemData.EnableStepperTapPayload
            adapter.notifyItemChanged(index, payload)
            // hasDispatched limits the replacement to the first match. Later matches still receive
            // only the stepper payload.
            if(!hasDispatched && CartItemsUtils.isSameItem(data.orderItem, orderItem)) {
                item.orderItem = data.orderItem
                // A quantity of 0 removes the row through the iterator unless the item must always
                // show on checkout. For example, quantity 0 with that flag set keeps the row and
                // refreshes it.
                if(data.orderItem.quantity == 0 && !data.orderItem.isAlways_show_on_checkout) {
                    iterator.remove()
                    adapter.notifyItemRemoved(index)
                } else adapter.notifyItemChanged(index)
                hasDispatched = true
            }
        }
    }
}
