/*
 * Holds the plan story row bound through PlanStoryBinding to an ImageCaptionViewModel, with no
 * binding logic of its own.
 */
package plan.holder

import app.gold.benefit.item.PlanStoryItem
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.PlanStoryBinding
import plan.viewmodel.ImageCaptionViewModel

class PlanStoryViewHolder(
    binding: PlanStoryBinding,
    viewModel: ImageCaptionViewModel
) :
    BindingViewHolder<Any, ImageCaptionViewModel>(binding, viewModel) {
    companion object {
    }
}
