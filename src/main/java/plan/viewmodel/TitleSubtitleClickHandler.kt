/*
 * Passes the current title data to the listener, but only when that data has a click action.
 */
package plan.viewmodel

import android.view.View
import ui.click.DelayedClickView

class TitleSubtitleClickHandler(val viewModel: TitleSubtitleViewModel) : DelayedClickView.OnDelayedClickListener {
    override fun onClick(v: View?) {
        viewModel.titleData.clickAction?.let {
            viewModel.listener?.onTitleSubtitleClicked(viewModel.titleData)
        }
    }
}
