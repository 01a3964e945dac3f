/*
 * Callbacks that the filter item view models and their listeners call to report sort, other,
 * checked and time choices.
 */
package app.filter.nitro.items

import com.library.zomato.ordering.nitro.tabbed.filter.recyclerview.data.FilterInnerItemData

interface FilterCallback {
    fun onSortSelected(data: FilterInnerItemData)

    fun onItemUpdated(data: FilterInnerItemData)

    fun onOtherSelected(data: FilterInnerItemData)

    fun onTimeSelected(hours: Int, minutes: Int)

    fun onItemChecked(data: FilterInnerItemData)
}
