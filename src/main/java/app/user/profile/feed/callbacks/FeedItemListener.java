/*
 * Callback for a tap on a feed item, passing its data, and for a change in the current item
 * position.
 */
package app.user.profile.feed.callbacks;

import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;

public interface FeedItemListener {
    void onFeedItemClicked(FeedRecyclerViewData feedRecyclerViewData);

    void onFeedItemPositionChanged(int i);
}
