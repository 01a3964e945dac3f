/*
 * Applies each emitted value to the fragment through DineTableReviewFragment.applyPageModel. Every
 * value must be a DineTableReviewPageModel, or the cast throws.
 */
package dine.tablereview.view

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageModel
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment

class PageModelObserver<T>(val fragment: DineTableReviewFragment) : Observer<T> {
    override fun onChanged(t: T) {
        DineTableReviewFragment.applyPageModel(fragment, t as DineTableReviewPageModel)
    }
}
