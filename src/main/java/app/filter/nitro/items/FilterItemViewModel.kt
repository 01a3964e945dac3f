/*
 * Base view model that holds one FilterInnerItemData and exposes it and the callback to listeners.
 */
package app.filter.nitro.items

import app.ui.adapter.AdapterItemViewModel
import com.library.zomato.ordering.nitro.tabbed.filter.recyclerview.data.FilterInnerItemData

open class FilterItemViewModel(val callback: FilterCallback) : AdapterItemViewModel<Any?>() {

    lateinit var data: FilterInnerItemData

    override fun setItem(data: Any?) {
        // Throws ClassCastException unless given a FilterInnerItemData.
        this.data = data as FilterInnerItemData
        notifyChange()
    }
}
