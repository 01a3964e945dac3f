package com.application.zomato.user.profile.model.journey;

import com.application.zomato.data.FeedObject;
import com.application.zomato.data.NewsFeed;
import com.application.zomato.user.profile.model.FeedRatingItemRvData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedType;

/**
 * A rating on a user's journey, shown by the rating card (view type 2 of the feed adapter); the
 * card offers to add review photos only on the viewer's own journey.
 */
public class UserJourneyRatingRvData extends FeedRatingItemRvData {

    public final String groupId;

    public UserJourneyRatingRvData(NewsFeed feed, int browserId) {
        super(feed.getRestaurant(), feed.getUser(), FeedHeaderSnippet.Type.RESTAURANT_ONLY);
        groupId = feed.getGroupId();
        for (FeedObject object : feed.getObjects()) {
            if (object != null && object.getRating() != null) {
                userRating = object.getRating();
                break;
            }
        }
        friendlyTime = feed.getFriendlyTime();
        showAddReviewPhotoSnippet = feed.getUser() != null && feed.getUser().getId() == browserId;
    }

    @Override
    public int resolveAndGetViewType(FeedType feedType, FeedHeaderSnippet.Type type) {
        return 2;
    }

    @Override
    public String getId() {
        return groupId;
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.REVIEW;
    }
}
