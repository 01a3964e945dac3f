/*
 * Holds the search plan row data, which starts as a SearchPlanData with both arguments null.
 * setItem stores a non-null item and notifies bindings.
 */
package plan.viewmodel

import app.gold.benefit.item.SearchPlanData
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.red.data.SearchPlanSectionItem

class SearchPlanViewModel(val listener: SearchPlanListener?) : AdapterItemViewModel<Any>() {

    @JvmField var sectionData: SearchPlanData = SearchPlanData(null, null)

    override fun setItem(item: Any?) {
        val data = item as SearchPlanData? ?: return
        sectionData = data
        notifyChange()
    }

    /**
     * The index is 0 for the left section and 1 for the right, as set by the two click handlers.
     */
    interface SearchPlanListener {
        fun onSearchPlanClicked(item: SearchPlanSectionItem, index: Int)
    }
}
