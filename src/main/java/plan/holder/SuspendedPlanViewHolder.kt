/*
 * Holds the suspended plan row bound through SuspendedPlanSectionBinding to a
 * SuspendedPlanViewModel, with no binding logic of its own.
 */
package plan.holder

import app.gold.benefit.item.SuspendedPlanData
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.SuspendedPlanSectionBinding
import plan.viewmodel.SuspendedPlanViewModel

class SuspendedPlanViewHolder(
    binding: SuspendedPlanSectionBinding,
    viewModel: SuspendedPlanViewModel
) : BindingViewHolder<Any, SuspendedPlanViewModel>(binding, viewModel) {
    companion object {

    }
}
