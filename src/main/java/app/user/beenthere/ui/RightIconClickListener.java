package app.user.beenthere.ui;

import android.view.View;

import b3.a0.y;

import com.zomato.ui.lib.data.action.ActionItemData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.bookmarks.ui.TrackingEventHandler;
import app.user.beenthere.ui.BeenThereAdapter.RestaurantCardViewHolder;
import app.user.bookmarks.BookmarksActivityHandler;
import app.user.bookmarks.BookmarksViewModel;

/**
 * Handles the right icon tap: tracks the click, then opens its action through the bookmarks
 * activity.
 */
public class RightIconClickListener implements View.OnClickListener {
    public final RestaurantCardViewHolder holder;
    public final RestaurantCompact restaurant;

    public RightIconClickListener(RestaurantCardViewHolder holder, RestaurantCompact restaurant){
        this.holder = holder;
        this.restaurant = restaurant;
    }

    @Override
    public void onClick(View v) {
        // Tracking runs only when an interaction is set and the icon has a click action.
        if (holder.adapter.interaction != null && restaurant.getRightIconData().getClickAction() != null) {
            TrackingEventHandler.ClickTracker.trackClick(restaurant.getRightIconData());
        }
        BeenThereAdapter.InteractionListener interaction = holder.adapter.interaction;
        // Can be null. It is still passed on, because only the tracking call checks the click action.
        ActionItemData clickAction = restaurant.getRightIconData().getClickAction();
        // The interaction is the bookmarks view model; its navigator holds the activity that opens the action
        if (interaction != null) {
            y.l1(((BookmarksActivityHandler) ((BookmarksViewModel) interaction).navigator).activity, clickAction);
        }
    }
}
