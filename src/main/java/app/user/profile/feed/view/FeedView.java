/*
 * Screen contract for feeds that adds single-item, full-list and empty-state callbacks to the
 * request listener callbacks.
 */
package app.user.profile.feed.view;

import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;

import app.lib.ui.kit.common.request.BaseRequest;

import java.util.List;

public interface FeedView extends BaseRequest.Listener {
    void showItem(FeedRecyclerViewData item);

    void showFeeds(List<FeedRecyclerViewData> items);

    void showEmpty();
}
