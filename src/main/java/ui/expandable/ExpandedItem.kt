/*
 * Pairs an expanded item's location rectangle with the view it expanded from, if any.
 */
package ui.expandable

import android.graphics.Rect
import android.view.View

data class ExpandedItem(
        val expandedItemLocationRect: Rect,
        val itemViewComingFrom: View?
) {
    companion object{
        /**
         * A zero-size rect and no source view.
         */
        val EMPTY  = ExpandedItem(Rect(0, 0, 0, 0), null)
    }
}
