package dine.tablereview.view

import androidx.viewpager.widget.ViewPager
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment

/**
 * Forwards page selection to the view model.
 */
class PageChangeListener(val fragment: DineTableReviewFragment) : ViewPager.l() {
    override fun q2(position: Int) {
        fragment.viewModel?.onPageSelected(position)
    }

}
