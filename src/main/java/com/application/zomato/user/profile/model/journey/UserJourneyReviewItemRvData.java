package com.application.zomato.user.profile.model.journey;

import com.application.zomato.data.FeedObject;
import com.application.zomato.data.NewsFeed;
import com.application.zomato.user.profile.model.FeedReviewItemRvData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.zdatakit.restaurantModals.Review;

/**
 * A review on a user's journey: from a journey entry (its first object's review) or from the
 * reviews feed. The header shows the restaurant only, since the journey is one user's.
 */
public class UserJourneyReviewItemRvData extends FeedReviewItemRvData {

    public UserJourneyReviewItemRvData(NewsFeed feed) {
        super(feed.getRestaurant(), feed.getUser(), FeedHeaderSnippet.Type.RESTAURANT_ONLY,
                firstReview(feed), feed.getGroupId());
    }

    public UserJourneyReviewItemRvData(Review review) {
        super(review.getRestaurant(), review.getUser(), FeedHeaderSnippet.Type.RESTAURANT_ONLY, review, "");
    }

    /** The review that the entry's first object carries; null when it has none. */
    static Review firstReview(NewsFeed feed) {
        for (FeedObject object : feed.getObjects()) {
            if (object != null && object.getReview() != null) {
                return object.getReview();
            }
        }
        return null;
    }
}
