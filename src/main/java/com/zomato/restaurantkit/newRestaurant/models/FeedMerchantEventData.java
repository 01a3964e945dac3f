package com.zomato.restaurantkit.newRestaurant.models;

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedType;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZEvent;
import com.zomato.zdatakit.userModals.UserCompact;

/**
 * A merchant's event as a feed card (view type TYPE_EVENT).
 */
public class FeedMerchantEventData extends FeedMerchantPostData {
    public ZEvent zEvent;

    /** The description is always cut to a few lines with a read-more label. */
    public boolean isTruncateText() {
        return true;
    }

    public FeedMerchantEventData(RestaurantCompact restaurant, UserCompact user, FeedHeaderSnippet.Type headerType, ZEvent zEvent) {
        super(restaurant, user, headerType, zEvent);
        this.zEvent = zEvent;
    }

    @Override
    public int resolveAndGetViewType(FeedType feedType, FeedHeaderSnippet.Type type) {
        return CustomRestaurantData.TYPE_EVENT;
    }

    @Override
    public String getId() {
        return zEvent == null ? null : String.valueOf(zEvent.getId());
    }
}
