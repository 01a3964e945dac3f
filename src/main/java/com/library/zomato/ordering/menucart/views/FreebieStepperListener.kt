/*
 * Enables or disables the stepper on every freebie row in the cart adapter, following the
 * isStepperDisabled flag of the passed item.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData

class FreebieStepperListener(private val fragment: CartFragment) : (CartOrderItemData) -> Unit {
    override fun invoke(data: CartOrderItemData) {
        val adapter = fragment.adapter
        val iterator = adapter.items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item !is CartOrderItemData) continue
            val orderItem = item.orderItem
            // Only rows whose offer data is a FreebieOffer are notified. No row is removed or has
            // its data changed.
            if (orderItem.offerData is FreebieOffer) {
                adapter.notifyItemChanged(
                    adapter.items.indexOf(item),
                    if (data.orderItem.isStepperDisabled) CartOrderItemData.DisableStepperTapPayload else CartOrderItemData.EnableStepperTapPayload
                )
            }
        }
    }
}
