/*
 * Receives tag clicks and also opens the full tag list for a review and section.
 */
package app.review.tags.interaction

import app.review.tags.model.ReviewTagPillViewModel
import com.zomato.zdatakit.restaurantModals.Review

interface ReviewTagInteraction : ReviewTagPillViewModel.TagClickListener {

    fun openReviewTags(review: Review?, section: String?)
}
