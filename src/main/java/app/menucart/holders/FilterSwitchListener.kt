/*
 * Does the same job as FilterItemSwitchListener with its constructor arguments in reverse order:
 * it stores the new checked state on the item, then notifies the holder's optional listener.
 */
package app.menucart.holders

import android.widget.CompoundButton
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject

class FilterSwitchListener(private val filterHolder : FilterViewHolder, val filterItem: FilterObject.FilterItem) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        filterItem.apply { isApplied = isChecked }
        filterHolder.listener?.onFilterItemChanged(filterItem)
    }
}
