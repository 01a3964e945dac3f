/*
 * Callbacks for delivery instruction rows: one for choosing an instruction, and one for an action
 * on it, where the action item may be null.
 */
package app.cart.holders

import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.zomato.ui.lib.data.action.ActionItemData

interface DeliveryInstructionListener {
    fun onInstructionSelected(instruction: CartDeliveryInstructionData,)
    fun onInstructionAction(instruction: CartDeliveryInstructionData, item: ActionItemData?)
}
