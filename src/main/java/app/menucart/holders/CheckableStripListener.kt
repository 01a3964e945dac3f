package app.menucart.holders

import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.ChooseManyCustomisationData
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripGroup
import com.zomato.ui.android.buttonSet.ZCheckboxCostGroup
import app.ordering.menucustomization.model.MenuItemRow

/**
 * Maps strip check changes to cost-group callbacks. The items at each index must be ZMenuItem,
 * otherwise the cast throws.
 */
class CheckableStripListener(
    private val items: ArrayList<*>,
    private val chooseManyData: ChooseManyCustomisationData,
    private val listener: ZCheckboxCostGroup.CostGroupListener<MenuItemRow>?
) : SushiCheckableStripGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: SushiCheckableStripGroup, index: Int, isChecked: Boolean) {
        val item = items[index] as ZMenuItem
        val row = MenuItemRow(
            item,
            chooseManyData.zMenuGroup,
            chooseManyData.currency,
            chooseManyData.isCurrencySuffix,
            item.isSelected
        )
        // A checked change is forwarded as onItemChecked and an unchecked change as
        // onItemUnchecked. The row carries item.isSelected as it is at the time of the call.
        if (isChecked) {
            listener?.onItemChecked(row)
        } else {
            listener?.onItemUnchecked(row)
        }
    }
}
