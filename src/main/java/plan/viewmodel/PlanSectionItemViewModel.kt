/*
 * Holds one plan option inside a plan section. It keeps a fixed position index, a locked flag, and
 * the listener that PlanItemSelectionHandler calls.
 */
package plan.viewmodel

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.red.data.PlanSectionItem

class PlanSectionItemViewModel(@JvmField var locked:Boolean = false, val index: Int, var interaction: PlanItemSelectionListener) : AdapterItemViewModel<PlanSectionItem>() {
    @JvmField var planItem: PlanSectionItem? = null

    override fun setItem(item: PlanSectionItem?) {
        // Null keeps the previous item and skips notification.
        if (item == null) return
        planItem = item
        notifyChange()
    }

    interface PlanItemSelectionListener {
        fun onPlanItemSelected(index: Int)
    }
}
