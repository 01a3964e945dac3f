/*
 * Updates the home fragment's mixed pills on every sticky header offset change, and its sticky
 * padding only when a header becomes sticky; unsticking does nothing.
 */
package app.home.adapter

import com.library.zomato.ordering.home.HomeListFragment
import com.zomato.ui.android.sticky.StickyHeadContainer

class HomeStickyListener(private val fragment: HomeListFragment) : StickyHeadContainer.StickyHeadListener {
    override fun onOffsetChanged(offset: Int) {
        fragment.updateMixedPills()
    }

    override fun onStickyChanged(sticky: Boolean) {
        if (sticky) fragment.updateStickyPadding()
    }
}
