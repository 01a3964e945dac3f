/*
 * Copies a toggle's state into the item and refreshes it. It then calls onSortSelected or
 * onOtherSelected based on categoryType; other categories get no callback.
 */
package app.filter.nitro.items

import com.zomato.ui.android.buttons.ZUKToggleButton

class FilterToggleListener(val item : FilterItemViewModel) : ZUKToggleButton.ToggleClickListener {
    override fun onToggled(toggleButton: ZUKToggleButton) {
        item.data.isSelected = toggleButton.getSelectedState()
        item.notifyChange()
        when(item.data.categoryType){
          "sort"  -> item.callback.onSortSelected(item.data)
          "other" -> item.callback.onOtherSelected(item.data)
        }
    }
}
