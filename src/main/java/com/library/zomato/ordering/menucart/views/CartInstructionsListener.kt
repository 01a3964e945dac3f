package com.library.zomato.ordering.menucart.views

import app.menucart.analytics.CartTrackingHelper
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData

class CartInstructionsListener(private val fragment: CartFragment) : (List<InstructionData>) -> Unit {
    /**
     * Stores the item instructions, reposts the selected items so the cart reflects them, then
     * records an analytics event.
     */
    override fun invoke(result: List<InstructionData>) {
        fragment.cartViewModel?.let {
            it.cartRepo.orderDetails.updateItemInstructions(result)
            it.postSelectedItems()
            // Category is sent as an empty string for this event.
            CartTrackingHelper.trackEvent(
                    key = "O2CartCookingInstructionsAdded",
                    resId = it.cartRepo.resId.toString(),
                    cartCount = it.cartRepo.cartItemCount.toString(),
                    category = "",
                    onlineCheckoutDetails = it.getCheckoutDetails(it.cartRepo))
        }
    }
}
