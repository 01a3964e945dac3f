/*
 * Rebinds a single snippet in the action strip when the view model emits an index and data pair.
 * The index selects a child of the strip's item container, which then receives the new data and a
 * fresh click listener.
 */
package dine.tablereview.view

import androidx.lifecycle.Observer
import app.view.ids.ViewIds
import com.library.zomato.ordering.dine.commons.snippets.actionBarStrip.ZActionStripView
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetType7
import app.ui.util.`_$_findCachedViewById`

class ActionStripObserver<T>(val fragment: DineTableReviewFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // This is a hard cast, so the strip view must already be in the fragment's view hierarchy
        // whenever an event arrives.
        val view = fragment.`_$_findCachedViewById`(ViewIds.actionStripView) as ZActionStripView
        @Suppress("UNCHECKED_CAST")
        val pairToPass = t as Pair<Int, ZV2ImageTextSnippetDataType7>
        val itemIndex = pairToPass.first
        val itemData = pairToPass.second
        // getChildAt returns null for an index outside the container, and the safe cast below then
        // skips the update.
        val itemView = view.itemContainer.getChildAt(itemIndex)
        (itemView as? ZV2ImageTextSnippetType7)?.let {
            it.setData(itemData)
            // The click listener is rebuilt with the new data, so later taps report this snippet
            // rather than the data the view was first bound with.
            itemView.setOnClickListener(view.ItemClickListener(itemIndex,itemData))
        }
    }
}
