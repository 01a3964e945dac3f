/*
 * Enables pull-to-refresh only while the app bar is fully expanded, meaning its offset is exactly
 * 0. Any collapse disables it.
 */
package app.profile.listeners

import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.views.SwipeRefreshLayout

class SwipeRefreshOffsetListener(val refreshLayout: SwipeRefreshLayout?) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        refreshLayout?.isEnabled = (verticalOffset == 0)
    }
}
