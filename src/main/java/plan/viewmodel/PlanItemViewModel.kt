/*
 * Holds the state of one horizontal plan item, starting from a default item with index -1 until
 * setItem supplies a non-null one.
 */
package plan.viewmodel

import app.gold.benefit.item.HorizontalPlanItem
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.red.data.PlanSectionItem

class PlanItemViewModel(val listener: PlanItemListener?) : AdapterItemViewModel<Any>() {
    var planItemState: HorizontalPlanItem = HorizontalPlanItem(PlanSectionItem(), false, -1)
    override fun setItem(item: Any?) {
        val data = item as HorizontalPlanItem? ?: return
        planItemState = data
        notifyChange()
    }

    /**
     * Called by PlanItemClickHandler after it marks the item expanded.
     */
    interface PlanItemListener {
        fun onPlanItemClicked(data: HorizontalPlanItem)
    }
}
