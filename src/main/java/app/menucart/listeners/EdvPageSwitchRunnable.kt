/*
 * Moves the fragment's view pager and tab strip to a given position, then hides the tooltip
 * loader.
 */
package app.menucart.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.R
import com.library.zomato.ordering.menucart.views.EDVFragment
import com.zomato.ui.android.zViewPager.NoSwipeViewPager

class EdvPageSwitchRunnable(private val fragment: EDVFragment, private val position: Int) :
    Runnable {
    override fun run() {
        val pager: ViewPager? = fragment.view?.findViewById<View>(R.id.view_pager) as NoSwipeViewPager?
        if (pager == null || pager.currentItem != position) {
            val viewPager = fragment.view?.findViewById<View>(R.id.view_pager) as NoSwipeViewPager?
            viewPager?.setCurrentItem(position, true)

            val rv = fragment.view?.findViewById<View>(R.id.tab_layout) as RecyclerView?
            rv?.scrollToPosition(position)
        }
        // The loader is hidden in every case, including when no switch was needed.
        fragment.tooltipHelper?.showLoader(false)
    }
}
