/*
 * Closes the tag search by asking ReviewDisplayViewModel to fetch reviews again with false.
 */
package app.review.display.tags

import android.view.View
import com.application.zomato.review.display.viewmodel.ReviewDisplayViewModel

class SearchCloseClickListener(private val viewModel: ReviewDisplayViewModel): View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.fetchReviews(false)
    }
}
