/*
 * Passes clicks on action strip items to the fragment's view model, forwarding the position,
 * action item, snippet and strip data unchanged. No click reaches anything while the fragment has
 * no view model.
 */
package dine.tablereview.view

import com.library.zomato.ordering.dine.commons.snippets.actionBarStrip.ZActionBarStripData
import com.library.zomato.ordering.dine.commons.snippets.actionBarStrip.ZActionStripView
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7

class ActionStripListener(val fragment: DineTableReviewFragment) : ZActionStripView.Interaction{
    override fun onItemClick(
        position: Int,
        item: ActionItemData?,
        snippet: ZV2ImageTextSnippetDataType7,
        stripData: ZActionBarStripData?
    ) {
        fragment.viewModel?.onActionStripItemClick(position,item,snippet,stripData)
    }

}
