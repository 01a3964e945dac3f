/*
 * Passes tag clicks and requests to open review tags from a list snippet to that snippet's
 * tagInteraction listener, and does nothing while the listener is unset.
 */
package app.review.snippet;

import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

import app.review.tags.interaction.ReviewTagInteraction;

public class ReviewSnippetBridge implements ReviewTagInteraction {
    public final ReviewTextSnippetForList listView;

    public ReviewSnippetBridge(ReviewTextSnippetForList view) {
        listView = view;
    }

    @Override
    public void onTagClicked(ReviewTag tag) {
        if (listView.tagInteraction != null) {
            listView.tagInteraction.onTagClicked(tag);
        }
    }

    @Override
    public void openReviewTags(Review review, String position) {
        if (listView.tagInteraction != null) {
            // The review argument is ignored, and the snippet's original review is sent instead.
            listView.tagInteraction.openReviewTags(listView.getOriginalReview(), position);
        }
    }


}
