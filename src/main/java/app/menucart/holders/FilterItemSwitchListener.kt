/*
 * Mirrors a switch toggle into the filter item's isApplied flag, then reports the changed item
 * through the holder's listener; the flag is written even when there is no listener.
 */
package app.menucart.holders

import android.widget.CompoundButton
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject

class FilterItemSwitchListener(
    val filterItem: FilterObject.FilterItem,
    private val filterHolder: FilterViewHolder
)
    : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        filterItem.apply { isApplied = isChecked }
        filterHolder.listener?.onFilterItemChanged(filterItem)
    }
}
