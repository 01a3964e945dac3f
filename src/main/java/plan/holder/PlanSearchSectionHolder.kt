/*
 * View holder for search plan rows that hands its InteractionContext and SearchPlanViewModel to
 * BindingViewHolder and adds no behaviour of its own.
 */
package plan.holder

import app.gold.benefit.item.SearchPlanData
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.InteractionContext
import plan.viewmodel.SearchPlanViewModel

class PlanSearchSectionHolder(interactionContext: InteractionContext, viewModel: SearchPlanViewModel) :
    BindingViewHolder<Any, SearchPlanViewModel>(interactionContext, viewModel) {

    companion object {
    }
}
