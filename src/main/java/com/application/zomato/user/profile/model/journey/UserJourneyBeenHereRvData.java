package com.application.zomato.user.profile.model.journey;

import com.application.zomato.data.NewsFeed;
import com.zomato.ui.android.snippets.feed.FeedType;

/**
 * A "been here" mark on a user's journey: a rating card of the been-here kind.
 */
public class UserJourneyBeenHereRvData extends UserJourneyRatingRvData {

    public UserJourneyBeenHereRvData(NewsFeed feed, int browserId) {
        super(feed, browserId);
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.BEEN_HERE;
    }
}
