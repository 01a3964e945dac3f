/*
 * Reports a click on the left section as index 0, but only when that section exists and has a CTA
 * deeplink.
 */
package plan.viewmodel

import android.view.View
import ui.click.DelayedClickView

class SearchPlanLeftClickHandler(val viewModel: SearchPlanViewModel) : DelayedClickView.OnDelayedClickListener {
    override fun onClick(v: View?) {
        val item = viewModel.sectionData.leftSection

        item?.let {
            if (it.ctaDeeplink != null) {
                viewModel.listener?.onSearchPlanClicked(item, 0)
            }
        }
    }
}
