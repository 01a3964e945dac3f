/*
 * Receives tag interactions from one review row and forwards them to the owning holder's host. If
 * the host does not implement FeedReviewListener, both callbacks do nothing. Tag clicks report the
 * restaurant id of the review data given at construction, together with the tag.
 */
package app.user.profile.feed.holder;

import com.application.zomato.user.profile.model.FeedReviewItemRvData;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

import app.feed.items.FeedReviewItem;
import app.review.tags.interaction.ReviewTagInteraction;

public class ReviewItemCallbacks implements ReviewTagInteraction {
    public final ReviewViewHolder owner;
    /**
     * A new instance is made on each bind, so this is the data of the bind that created it.
     */
    public final FeedReviewItemRvData data;

    public ReviewItemCallbacks(ReviewViewHolder owner, FeedReviewItemRvData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onTagClicked(ReviewTag tag) {
        // The host is read from the holder at call time, so it follows whatever the holder holds
        // then.
        if (owner.host instanceof FeedReviewItem.FeedReviewListener) {
            ((FeedReviewItem.FeedReviewListener) owner.host).onReviewTagClicked(
                    data.review.getRestaurant().getId(), tag);
        }
    }

    @Override
    public void openReviewTags(Review review, String reviewText) {
        // Opening tags is routed to onReviewItemClicked with the review id; reviewText is not used.
        if (owner.host instanceof FeedReviewItem.FeedReviewListener) {
            ((FeedReviewItem.FeedReviewListener) owner.host).onReviewItemClicked(review.getReviewId());
        }
    }
}
