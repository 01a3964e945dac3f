/*
 * Holds the plan search row bound through ItemPlanSearchBinding to a TitleSubtitleViewModel; it
 * has no logic of its own.
 */
package plan.holder

import app.gold.benefit.item.DetailData
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ItemPlanSearchBinding
import plan.viewmodel.TitleSubtitleViewModel

class PlanSearchViewHolder(
    binding : ItemPlanSearchBinding,
    viewModel : TitleSubtitleViewModel,
) : BindingViewHolder<Any, TitleSubtitleViewModel>(binding, viewModel) {
    companion object{

    }
}
