/*
 * Passes the pair's two flags, review empty and then fragment container empty, in that order to
 * the fragment's empty-state setter.
 */
package review.display.observer

import androidx.lifecycle.Observer
import com.application.zomato.reviewv2.views.ReviewDisplayFragment

/**
 * ReviewVisibilityObserver
 * VisibilityObserver for reviews
 */
class ReviewVisibilityObserver(val fragment: ReviewDisplayFragment) : Observer<Pair<Boolean, Boolean>> {
    override fun onChanged(pair: Pair<Boolean, Boolean>) {
        val (isReviewEmpty, isFragmentContainerEmpty) = pair
        fragment.setEmptyStateVisibility(isReviewEmpty, isFragmentContainerEmpty)
    }
}
