/*
 * Watches scrolling on the menu tab list. The vertical scroll offset, compared against the
 * collapsing toolbar, drives the view model's loading flag. Every scroll state change notifies the
 * view model of a cart update.
 */
package app.menucart.listeners

import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView

class MenuTabScrollListener(
    private val tabRecyclerView: ZTouchInterceptRecyclerView,
    private val menuTabFragment: MenuTabFragment
) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val vm = menuTabFragment.viewModel
        // The threshold is the toolbar height plus 10 px. With a height of 200, scrolling down
        // past offset 210 sets loading true, and scrolling up below 210 sets it false; exactly 210
        // changes nothing. A dy of 0 takes the up branch.
        if (dy > 0) {
            // vertical scroll down
            if (recyclerView.computeVerticalScrollOffset() > menuTabFragment.collapsingToolbarHeight + 10) {
                vm?.setLoading(true)
            }
        } else {
            // vertical scroll up
            if (recyclerView.computeVerticalScrollOffset() < menuTabFragment.collapsingToolbarHeight + 10) {
                vm?.setLoading(false)
            }
        }
    }

    // Restores the normal fling velocity once scrolling stops
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        menuTabFragment.viewModel?.onCartUpdated()
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            tabRecyclerView.flingVelocityMultiplier = 1f
        }
    }

}
