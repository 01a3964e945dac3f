/*
 * Mirrors a checkbox's checked state into the bound item's isApplied, then notifies the holder's
 * listener. A null item changes and reports nothing.
 */
package search.filter.holder

import android.widget.CompoundButton
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject.FilterItem

class ItemCheckListener(private val presenter: CheckBoxViewHolder, private val item: FilterItem?) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        item?.apply {
            isApplied = isChecked
            presenter.listener?.apply {
                // The toggle is reported before the item-changed callback, so a presenter updates
                // its keys first.
                onItemToggled(isChecked, item)
                onFilterItemChanged(item)
            }
        }
    }
}
