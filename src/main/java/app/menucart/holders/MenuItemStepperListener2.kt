/*
 * Turns stepper events into cart calls. Each event builds a fresh MenuItemRow from the menu item,
 * the group and currency settings in the customisation data, and the item's selected flag. An add
 * goes to onUpdate, a remove goes to onRemove, and reaching the stepper maximum goes to onAdd of
 * the ItemEventListener.
 */
package app.menucart.holders

import app.menucart.listeners.ItemEventListener
import app.ordering.menucustomization.model.MenuItemRow
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.StepperCustomisationData
import com.zomato.ui.lib.molecules.ZStepper

class MenuItemStepperListener2(private val menuItem      : ZMenuItem,
                               private val customisationData : StepperCustomisationData,
                               private val cartCallback  : ItemEventListener) : ZStepper.StepperListener {
    override fun onAddClicked() {
        // A new row is built per event, so it carries the item's selected state at click time.
        val menuItemRow = MenuItemRow(menuItem, customisationData.zMenuGroup, customisationData.currency,
            customisationData.isCurrencySuffix, menuItem.isSelected)
        cartCallback.onUpdate(menuItemRow)
    }

    override fun onRemoveClicked() {
        val menuItemRow = MenuItemRow(menuItem, customisationData.zMenuGroup, customisationData.currency,
            customisationData.isCurrencySuffix, menuItem.isSelected)
        cartCallback.onRemove(menuItemRow)
    }

    override fun onMaxCountReached() {
        val menuItemRow = MenuItemRow(menuItem, customisationData.zMenuGroup, customisationData.currency,
            customisationData.isCurrencySuffix, menuItem.isSelected)
        cartCallback.onAdd(menuItemRow)
    }
}
