/*
 * Expands a horizontal plan item on the first click and tells the listener.
 */
package plan.viewmodel

import android.view.View
import ui.click.DelayedClickView

class PlanItemClickHandler(val viewModel: PlanItemViewModel) : DelayedClickView.OnDelayedClickListener {
    override fun onClick(v: View?) {
        viewModel.planItemState.run {
            // Only a collapsed item reacts. The flag is set before the listener runs, so repeated
            // clicks notify once until something collapses the item again.
            if (!isExpanded) {
                isExpanded = true
                viewModel.listener?.apply {
                    onPlanItemClicked(viewModel.planItemState)
                }
            }
        }
    }
}
