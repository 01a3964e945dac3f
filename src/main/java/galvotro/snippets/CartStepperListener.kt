/*
 * Handles stepper clicks for one bound cart row. Each click changes the shared data.count, copies
 * it into the holder's stepper, swaps the right subtitle when the count crosses maxCount, and then
 * notifies the holder's listener. The non-null assertion on holder.stepper relies on
 * CartItemDelegate attaching this listener only through a non-null stepper.
 */
package galvotro.snippets

import app.databinding2.R
import app.payment.model.TicketItem
import app.ui.util.setTextData
import com.application.zomato.galvotro.v2.data.GalvotroCartItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZStepper

class CartStepperListener(
    val cartItem: TicketItem,
    val holder: CartItemDelegate.CartItemHolder,
    val data: GalvotroCartItemData
) : ZStepper.StepperListener {
    override fun onAddClicked() {
        // update ui
        data.count++
        holder.stepper!!.count = data.count

        // rightSubText when the max count is reached
        if (data.count == cartItem.maxCount) {
            data.description = ZTextData.create(12, data.cartItem.maxReachedText, textColor = R.color.sushi_red_700)
            holder.rightSubtitleView?.apply {
                setTextData(data.description)
            }
        }
        holder.listener?.onCartItemAdded(data)
    }

    override fun onRemoveClicked() {
        // update ui
        data.count--
        holder.stepper!!.count = data.count

        // rightSubText when the count drops below the max
        if (data.count + 1 == cartItem.maxCount) {
            data.description = ZTextData.create(12, data.cartItem.maxRelievedText)
            holder.rightSubtitleView?.apply {
                setTextData(data.description)
            }
        }
        holder.listener?.onCartItemRemoved(data)
    }

    /**
     * Nothing is done here; the count change and text swap happen in onAddClicked.
     */
    override fun onMaxCountReached() {
        return
    }
}
