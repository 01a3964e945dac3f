/*
 * View holder for a vertical plan section that hands its ItemVerticalPlanBinding and
 * PlanSectionViewModel to BindingViewHolder and adds no behaviour.
 */
package plan.holder

import app.gold.benefit.item.PlanSectionsData
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ItemVerticalPlanBinding
import plan.viewmodel.PlanSectionViewModel

class PlanSectionHolder(binding: ItemVerticalPlanBinding, viewModel: PlanSectionViewModel) :
    BindingViewHolder<Any, PlanSectionViewModel>(binding, viewModel) {

    companion object {
    }
}
