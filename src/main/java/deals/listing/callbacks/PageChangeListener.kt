/*
 * Pager listener that records the selected tab position on the fragment and on its presenter;
 * scroll callbacks are ignored.
 */
package deals.listing.callbacks

import androidx.viewpager.widget.ViewPager
import com.application.zomato.deals.dealsListing.view.DealsPageFragment

class PageChangeListener(private val fragment: DealsPageFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Both values get the same position, so activeTabIndex and the presenter's dayIndex stay
        // in step.
        this.fragment.activeTabIndex = position
        this.fragment.presenter.dayIndex = position
    }
}
