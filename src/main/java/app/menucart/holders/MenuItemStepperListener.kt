/*
 * Translates stepper events into MenuItemListener calls for the holder's currently bound item and
 * position.
 */
package app.menucart.holders

import app.utils.nonNullString
import com.zomato.ui.lib.molecules.ZStepper

class MenuItemStepperListener(private val holder : MenuItemHolder) : ZStepper.StepperListener {
    override fun onAddClicked() {
        holder.menuItem?.let {
            holder.listener.onCountChanged(it, holder.adapterPosition)
        }
    }

    override fun onMaxCountReached() {
        // Unlike the other callbacks, this one fires even when menuItem is null and passes
        // nonNullString's fallback as the id.
        holder.listener.onTailClick(holder.menuItem?.id.nonNullString())
    }

    override fun onRemoveClicked() {
        holder.menuItem?.let {
            holder.listener.onStepperAdd(it, holder.adapterPosition)
        }
    }

}
