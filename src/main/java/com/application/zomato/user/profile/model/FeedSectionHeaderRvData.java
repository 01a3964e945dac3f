package com.application.zomato.user.profile.model;

import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;

import d.b.b.b.q0.header.data.SectionItemData;

/**
 * Section header row of a feed page (the expert story page's "Photos" and "Reviews" headers): view
 * type 501, which the expert page adapter draws with its header holder.
 */
public class FeedSectionHeaderRvData extends SectionItemData implements FeedRecyclerViewData {

    public FeedSectionHeaderRvData(String title, String subTitle, String actionText, boolean showSeparator) {
        super(title, subTitle, actionText, showSeparator);
        this.type = 501;
    }

    @Override
    public String getId() {
        return title;
    }
}
