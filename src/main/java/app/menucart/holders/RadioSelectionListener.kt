/*
 * Turns a radio strip check change into an item-added or item-removed event for the customisation
 * group.
 */
package app.menucart.holders

import app.listener.ItemListener
import app.ordering.menucustomization.model.MenuItemRow
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.ChooseOneCustomisationData
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripRadioGroup

class RadioSelectionListener(private val items: ArrayList<ZMenuItem>, private val data: ChooseOneCustomisationData, private val listener: ItemListener<MenuItemRow>?) : SushiCheckableStripRadioGroup.OnCheckedChangeListener{

    override fun onCheckedChanged(checkableStripRadioGroup: SushiCheckableStripRadioGroup?, position: Int, checked: Boolean) {
        // position indexes items directly, so items must be in the same order as the strips; an
        // out-of-range position throws.
        val item = items[position]

        // isSelected is read from the item when the event fires.
        val menuItemRow = MenuItemRow(
            item,
            data.zMenuGroup,
            data.currency,
            data.isCurrencySuffix,
            item.isSelected
        )

        if (checked) {
            listener?.onItemAdded(menuItemRow)
        } else {
            listener?.onItemRemoved(menuItemRow)
        }
    }
}
