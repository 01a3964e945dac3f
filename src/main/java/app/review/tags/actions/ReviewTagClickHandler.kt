/*
 * Handles clicks on the "+N" overflow pill: whichever tag is clicked, it asks the interaction to
 * open the full tag list for the stored review and section.
 */
package app.review.tags.actions

import app.review.tags.interaction.ReviewTagInteraction
import app.review.tags.model.ReviewTagPillViewModel
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewTag

class ReviewTagClickHandler(private val tagInteraction: ReviewTagInteraction?,
                            private val review: Review?, private val section: String?) : ReviewTagPillViewModel.TagClickListener {

    override fun onTagClicked(tag: ReviewTag) {
        tagInteraction?.openReviewTags(review, section)
    }

}
