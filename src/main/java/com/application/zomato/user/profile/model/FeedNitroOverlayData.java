package com.application.zomato.user.profile.model;

import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.ui.android.overlay.CyraVioData;

/**
 * The loading / no-content overlay as the last row of a feed list (user feed, merchant posts,
 * editorial review): the overlay's data, shown by the overlay holder (view type 1015); the
 * adapters keep at most one of it at the tail.
 */
public class FeedNitroOverlayData extends CyraVioData implements FeedRecyclerViewData {
}
