package com.application.zomato.user.profile.model;

import com.zomato.restaurantkit.newRestaurant.models.FeedHeaderItemRvData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedType;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.userModals.UserCompact;

/**
 * A user feed row for a review: the restaurant/user header and the review, with the feed group it
 * belongs to (sent along with likes). Shown by the review card (view type 0 of the feed adapter).
 */
public class FeedReviewItemRvData extends FeedHeaderItemRvData {

    public Review review;
    public String groupId;

    public FeedReviewItemRvData(RestaurantCompact restaurant, UserCompact user, FeedHeaderSnippet.Type headerType,
                                Review review, String groupId) {
        super(restaurant, user, headerType);
        this.review = review;
        this.groupId = groupId;
    }

    @Override
    public int resolveAndGetViewType(FeedType feedType, FeedHeaderSnippet.Type type) {
        return 0;
    }

    @Override
    public String getId() {
        return review == null ? null : String.valueOf(review.getReviewId());
    }

    /** Called by the header's constructor before this class's fields are set. */
    @Override
    public FeedType getFeedType() {
        return FeedType.REVIEW;
    }
}
