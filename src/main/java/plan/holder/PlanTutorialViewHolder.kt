/*
 * Holds the plan tutorial row bound through ItemPlanTutorialBinding to an ActionTextViewModel; it
 * has no logic of its own.
 */
package plan.holder

import app.gold.benefit.item.PlanTutorialItem
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ItemPlanTutorialBinding
import plan.viewmodel.ActionTextViewModel

class PlanTutorialViewHolder(
    binding: ItemPlanTutorialBinding,
    viewModel: ActionTextViewModel
) : BindingViewHolder<Any, ActionTextViewModel>(binding, viewModel) {
    companion object {
    }
}
