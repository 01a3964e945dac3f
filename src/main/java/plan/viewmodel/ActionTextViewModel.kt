/*
 * Holds the PlanTutorialItem for an action-text row, starting all-empty. setItem ignores null,
 * stores the item and notifies bindings.
 */
package plan.viewmodel

import app.gold.benefit.item.PlanTutorialItem
import app.ui.adapter.AdapterItemViewModel

class ActionTextViewModel() : AdapterItemViewModel<Any>() {
    var actionTextData: PlanTutorialItem = PlanTutorialItem("", "", "")
    override fun setItem(item: Any?) {
        val data = item as PlanTutorialItem? ?: return
        actionTextData = data
        notifyChange()
    }
}
