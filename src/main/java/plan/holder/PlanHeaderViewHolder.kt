/*
 * Holds the plan header row bound through PlanHeaderBinding to a DetailViewModel; it has no logic
 * of its own.
 */
package plan.holder

import app.gold.benefit.item.PlanTextItem
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.PlanHeaderBinding
import plan.viewmodel.DetailViewModel

class PlanHeaderViewHolder(
    binding : PlanHeaderBinding,
    viewModel : DetailViewModel
) : BindingViewHolder<Any, DetailViewModel>(binding, viewModel) {

    companion object {
    }


}
