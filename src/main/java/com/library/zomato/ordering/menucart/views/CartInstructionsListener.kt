/*
 * Handles the cart's instruction interactions. As a function, it receives edited per-item
 * instruction data. As a SpecialInstructionListener, it reacts to taps on the special-instruction
 * row. Every path does nothing when the fragment has no cartViewModel.
 */
package com.library.zomato.ordering.menucart.views

import app.cart.holders.SpecialInstructionViewHolder
import app.menucart.analytics.CartTrackingHelper
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData

class CartInstructionsListener(private val fragment: CartFragment) : (List<InstructionData>) -> Unit,
    SpecialInstructionViewHolder.SpecialInstructionListener {
    // The cart's special-instruction row: a tap opens the instructions sheet through the host, the cross clears them
    override fun onSpecialInstructionClicked() {
        fragment.cartViewModel?.let {
            // The bundle from getSpecialInstructionsBundle travels with the
            // OPEN_SPECIAL_INSTRUCTIONS action posted on nextAction.
            it.nextAction.postValue(CartNextActionData(NextActionType.OPEN_SPECIAL_INSTRUCTIONS, it.getSpecialInstructionsBundle()))
        }
    }

    override fun onCrossClicked() {
        fragment.cartViewModel?.let {
            // The stored instruction is cleared on the cart state before clearInstructionEvent
            // fires, so anything reacting to the event reads it as null.
            it.cartRepo.cartState.specialInstruction = null
            it.clearInstructionEvent.value = null
        }
    }

    override fun invoke(result: List<InstructionData>) {
        fragment.cartViewModel?.let {
            // Item instructions are written first, then the selected items are reposted so the
            // list shows them. Last, the addition is tracked with the restaurant id, item count
            // and checkout details.
            it.cartRepo.cartDataProvider.updateItemInstructions(result)
            it.postSelectedItems()
            CartTrackingHelper.trackEvent(
                    eventName = "O2CartCookingInstructionsAdded",
                    v1 = it.cartRepo.resId.toString(),
                    v2 = it.cartRepo.cartItemCount.toString(),
                    v3 = "",
                    v4 = it.getCheckoutDetails(it.cartRepo))
        }
    }
}
