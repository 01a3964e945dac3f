/*
 * Reports each newly selected pager page position to the fragment's view model and leaves the
 * other page-change callbacks at their defaults.
 */
package dine.tablereview.view

import androidx.viewpager.widget.ViewPager
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment

class PageChangeListener(val fragment: DineTableReviewFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel?.onPageSelected(position)
    }

}
