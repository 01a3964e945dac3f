/*
 * Shows or hides the fragment holder based only on the first element's status; the pair's second
 * value is never read.
 */
package review.display.observer

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.reviewv2.views.ReviewDisplayFragment
import com.zomato.commons.network.Resource
import kotlinx.android.synthetic.main.review_display_fragment.*

/**
 * ReviewStatusObserver
 * Hides the fragment holder while the resource is in an error state
 */
class ReviewStatusObserver<T>(val fragment: ReviewDisplayFragment) : Observer<Pair<Resource<T>, Any?>> {

    override fun onChanged(pair: Pair<Resource<T>, Any?>) {
        if (pair.first.status == Resource.Status.ERROR) {
            // INVISIBLE rather than GONE, so the holder keeps its layout space while the error
            // lasts.
            fragment.fragment_holder.visibility = View.INVISIBLE
        } else {
            fragment.fragment_holder.visibility = View.VISIBLE
        }
    }
}
