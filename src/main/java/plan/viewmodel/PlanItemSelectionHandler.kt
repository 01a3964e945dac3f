package plan.viewmodel

import android.view.View
import ui.click.DelayedClickView

class PlanItemSelectionHandler(val viewModel: PlanSectionItemViewModel) : DelayedClickView.OnDelayedClickListener {

    override fun onClick(v: View?) {
        // Selecting the already-selected option does not notify the listener.
        if(!viewModel.locked) {
            viewModel.interaction.onPlanItemSelected(viewModel.index)
        }
    }
}
