package com.zomato.restaurantkit.newRestaurant.models;

import app.recyclerview.core.TypedItem;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

/**
 * A row of a feed list (user feed, merchant posts): its view type picks the holder, and its id
 * tells rows apart (fixed ids such as "-1" and "-2" mark the section header and bookmark rows).
 * Card clicks hand rows on as list data.
 */
public interface FeedRecyclerViewData extends TypedItem, UniversalRvData {
    String getId();
}
