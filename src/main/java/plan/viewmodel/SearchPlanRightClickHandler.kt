/*
 * Reports a click on the right section as index 1, but only when that section exists and has a CTA
 * deeplink.
 */
package plan.viewmodel

import android.view.View
import ui.click.DelayedClickView

class SearchPlanRightClickHandler(val viewModel: SearchPlanViewModel) : DelayedClickView.OnDelayedClickListener {
    override fun onClick(v: View?) {
        val item = viewModel.sectionData.rightSection

        item?.let {
            if (it.ctaDeeplink != null) {
                viewModel.listener?.onSearchPlanClicked(item, 1)
            }
        }
    }
}
