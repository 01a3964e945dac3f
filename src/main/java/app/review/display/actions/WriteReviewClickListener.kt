/*
 * Opens the write-review screen from the reviews page. On click it looks up the fragment tagged
 * "ReviewDisplayFragment" and reads the restaurant from its view model. It then hands that
 * restaurant to WriteReviewActivity with a fixed source label.
 */
package app.review.display.actions

import android.view.View
import app.feed.RestaurantSnippetData
import com.application.zomato.review.display.view.ReviewDisplayActivity
import com.application.zomato.reviewv2.views.ReviewDisplayFragment
import com.zomato.library.garsario.reviews.writereview.WriteReviewActivity
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

class WriteReviewClickListener(private val activity: ReviewDisplayActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = activity.supportFragmentManager.findFragmentByTag("ReviewDisplayFragment")
        var restaurant: RestaurantCompact? = null
        if (fragment is ReviewDisplayFragment) {
            // If the fragment is missing, is of another type or has a null view model, restaurant
            // stays null and RestaurantSnippetData.get receives null.
            restaurant = fragment.viewModel?.restaurant
        }
        WriteReviewActivity.startWriteReviewFromBrowser(activity, RestaurantSnippetData.get(restaurant), "reviews_page_top_right_button")
    }
}
