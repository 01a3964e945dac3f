/*
 * Merchant post event item: hands the restaurant and event to FeedMerchantEventData with a null
 * second argument and the header type NONE.
 */
package com.application.zomato.newRestaurant.models.merchantPost;

import com.zomato.restaurantkit.newRestaurant.models.FeedMerchantEventData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZEvent;

public class MerchantPostEvent extends FeedMerchantEventData {
    public MerchantPostEvent(RestaurantCompact resDetail, ZEvent event) {
        super(resDetail, null, FeedHeaderSnippet.Type.NONE, event);
    }

}
