/*
 * Turns stepper taps on a cart row into quantity changes on the item and callbacks on the row's
 * listener. Add and remove change the count only when the item allows adding. Otherwise, and when
 * the stepper reaches its maximum, the listener receives the item's quantity with its pop-up title
 * and subtitle.
 */
package cart.rv.items

import com.zomato.ui.android.recyclerViews.universalRV.models.ICartRvItem
import com.zomato.ui.lib.molecules.ZStepper

class CartStepperListener(val holder: CartItemViewHolder, val item: ICartRvItem) :
    ZStepper.StepperListener {
    override fun onAddClicked() {
        if (item.canAddToCart()) {
            item.addOne()
            // The adapter position is read at tap time, so it is the row's current place in the
            // list.
            CartItemViewHolder.getListener(holder).onItemRemoved(item, holder.adapterPosition)
        } else
            CartItemViewHolder.getListener(holder).onItemUpdated(
                item.getQuantity(),
                item.getPopUpTitle(),
                item.getPopUpSubtitle()
            )
    }

    override fun onRemoveClicked() {
        // When canAddToCart is false, a remove tap does nothing at all.
        if (item.canAddToCart()) {
            item.reduceOne()
            CartItemViewHolder.getListener(holder).onItemAdded(item, holder.adapterPosition)
        }
    }

    override fun onMaxCountReached() {
        CartItemViewHolder.getListener(holder).onItemUpdated(
            item.getQuantity(),
            item.getPopUpTitle(),
            item.getPopUpSubtitle()
        )
    }
}
