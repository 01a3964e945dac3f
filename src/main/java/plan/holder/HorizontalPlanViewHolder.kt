/*
 * Holds a horizontal plan row bound through HorizontalPlanItemBinding to a PlanItemViewModel, with
 * no binding logic of its own.
 */
package plan.holder

import app.gold.benefit.item.HorizontalPlanItem
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.HorizontalPlanItemBinding
import plan.viewmodel.PlanItemViewModel

class HorizontalPlanViewHolder(
    binding: HorizontalPlanItemBinding,
    viewModel: PlanItemViewModel
) : BindingViewHolder<Any, PlanItemViewModel>(binding, viewModel){
    companion object{

    }
}
