/*
 * Forwards a delayed click to the review snippet's listener along with its current item. Taps that
 * come before any item is set are skipped.
 */
package app.restaurant.header

import android.view.View
import ui.click.DelayedClickView

class ItemClickHandler(val owner: ReviewSnippetVM) : DelayedClickView.OnDelayedClickListener {
    override fun onClick(view: View?) {
        val item = owner.item
        if (item != null) {
            owner.listener?.onItemClicked(item)
        }
    }
}
