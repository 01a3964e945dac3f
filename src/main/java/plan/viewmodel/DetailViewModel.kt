/*
 * Holds the PlanTextItem for a detail row, starting all-empty. setItem ignores null, stores the
 * item and notifies bindings.
 */
package plan.viewmodel

import app.gold.benefit.item.PlanTextItem
import app.ui.adapter.AdapterItemViewModel

class DetailViewModel() : AdapterItemViewModel<Any>() {
    var detailData: PlanTextItem = PlanTextItem("", "", "", "", "")
    override fun setItem(item: Any?) {
        val data = item as PlanTextItem? ?: return
        detailData = data
        notifyChange()
    }
}
