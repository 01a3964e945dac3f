/*
 * Refreshes the search fragment's sticky state each time the sticky header's offset changes;
 * changes to the sticky flag itself are ignored.
 */
package app.map

import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.zomato.ui.android.sticky.StickyHeadContainer

class StickyHeaderListener(private val fragment: SearchV14Fragment) : StickyHeadContainer.StickyHeadListener {

    override fun onOffsetChanged(offset: Int) {
        SearchV14Fragment.updateStickyState(fragment)
    }

    override fun onStickyChanged(isSticky: Boolean) {
    }
}
