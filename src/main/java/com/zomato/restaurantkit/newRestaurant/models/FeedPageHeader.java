package com.zomato.restaurantkit.newRestaurant.models;

import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;

/**
 * The page header at the top of a feed list (a restaurant's name and locality above its posts,
 * an event's title): view type 500. Its title tells it apart from other rows.
 */
public class FeedPageHeader extends PageHeaderItem implements FeedRecyclerViewData {

    public FeedPageHeader(String pageTitle, String pageSubtitle) {
        super(pageTitle, pageSubtitle);
        this.type = 500;
    }

    @Override
    public String getId() {
        return pageTitle;
    }
}
