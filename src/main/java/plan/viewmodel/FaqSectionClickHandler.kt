/*
 * Forwards a click to the view model's listener with its current section data, and does nothing
 * while no data is bound.
 */
package plan.viewmodel

import android.view.View
import ui.click.DelayedClickView

class FaqSectionClickHandler(val viewModel: FaqSectionViewModel) : DelayedClickView.OnDelayedClickListener {
    override fun onClick(v: View?) {
        viewModel.sectionData?.run {
            viewModel.listener?.onFaqSectionClicked(this)
        }
    }
}
