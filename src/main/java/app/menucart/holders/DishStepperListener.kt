/*
 * Passes stepper events from a menu item row to the holder's listener, together with the bound
 * item and the adapter position; the add and remove events do nothing while the item data is null.
 */
package app.menucart.holders

import app.utils.nonNullString as orEmptyString
import com.zomato.ui.lib.molecules.ZStepper

class DishStepperListener(
    private val holder: MenuItemViewHolder
) : ZStepper.StepperListener {

    override fun onMaxCountReached() {
        // Fires even when there is no item data, because the id goes through orEmptyString instead
        // of being skipped.
        holder.listener.onTailClick(holder.viewModel.menuItemData?.id.orEmptyString())
    }

    override fun onRemoveClicked() {
        holder.viewModel.menuItemData?.let {
            holder.listener.onStepperAdd(it, holder.adapterPosition)
        }
    }

    override fun onAddClicked() {
        holder.viewModel.menuItemData?.let {
            holder.listener.onCountChanged(it, holder.adapterPosition)
        }
    }
}
