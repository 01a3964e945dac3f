/*
 * Merchant post promo item: hands the restaurant and promo to FeedMerchantPromoData with a null
 * second argument and the header type NONE.
 */
package com.application.zomato.newRestaurant.models.merchantPost;

import com.zomato.restaurantkit.newRestaurant.models.FeedMerchantPromoData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZPromo;

public class MerchantPostPromo extends FeedMerchantPromoData {
    public MerchantPostPromo(RestaurantCompact resDetail, ZPromo promo) {
        super(resDetail, null, FeedHeaderSnippet.Type.NONE, promo);
    }
}
