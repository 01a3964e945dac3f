/*
 * Holds a PlanStoryItem for an image-with-caption row, starting all-empty. A null item is ignored;
 * otherwise it is stored and bindings are notified.
 */
package plan.viewmodel

import app.gold.benefit.item.PlanStoryItem
import app.ui.adapter.AdapterItemViewModel

class ImageCaptionViewModel() : AdapterItemViewModel<Any>() {
    @JvmField var imageCaptionData: PlanStoryItem = PlanStoryItem("", "", "")
    override fun setItem(item: Any?) {
        val data = item as PlanStoryItem? ?: return
        imageCaptionData = data
        notifyChange()
    }
}
