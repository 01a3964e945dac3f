/*
 * Forwards review tag callbacks from the review view to the parent renderer's restaurant listener.
 */
package app.restaurant.renderers

import app.review.tags.interaction.ReviewTagInteraction
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewTag

class ReviewInteractionAdapter constructor(val parent: RestaurantReviewVR) : ReviewTagInteraction {

  override fun onTagClicked(tag: ReviewTag) {
    parent.restaurantInteractionListener.showReviewTag(tag)
  }

  override fun openReviewTags(review: Review?, categoryID: String?) {
    val listener = parent.restaurantInteractionListener
    // A null review does nothing; otherwise the whole review is passed on to be shown.
    review?.let { listener.showReview(it) }
  }

}
