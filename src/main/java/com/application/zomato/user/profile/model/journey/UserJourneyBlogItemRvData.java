package com.application.zomato.user.profile.model.journey;

import com.application.zomato.data.NewsFeed;
import com.application.zomato.user.profile.model.FeedReviewItemRvData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedType;
import com.zomato.zdatakit.restaurantModals.Review;

/**
 * A blog post on a user's journey (a review of type BLOG_POST), shown by the blog card (view type
 * 4 of the feed adapter), which opens the post's external link.
 */
public class UserJourneyBlogItemRvData extends FeedReviewItemRvData {

    public UserJourneyBlogItemRvData(NewsFeed feed) {
        super(feed.getRestaurant(), feed.getUser(), FeedHeaderSnippet.Type.RESTAURANT_ONLY,
                UserJourneyReviewItemRvData.firstReview(feed), feed.getGroupId());
    }

    public UserJourneyBlogItemRvData(Review review) {
        super(review.getRestaurant(), review.getUser(), FeedHeaderSnippet.Type.RESTAURANT_ONLY, review, "");
    }

    @Override
    public int resolveAndGetViewType(FeedType feedType, FeedHeaderSnippet.Type type) {
        return 4;
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.BLOG;
    }
}
