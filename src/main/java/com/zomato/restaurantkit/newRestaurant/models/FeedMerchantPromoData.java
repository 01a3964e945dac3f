/*
 * Wraps a merchant's promotion as a feed card. The promo goes to FeedMerchantPostData as the post
 * behind the share message and share button, and is also kept here for the card's id.
 */
package com.zomato.restaurantkit.newRestaurant.models;

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedType;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZPromo;
import com.zomato.zdatakit.userModals.UserCompact;

/**
 * A merchant's promotion as a feed card (view type TYPE_PROMO).
 */
public class FeedMerchantPromoData extends FeedMerchantPostData {
    public ZPromo zPromo;

    public FeedMerchantPromoData(RestaurantCompact restaurant, UserCompact user, FeedHeaderSnippet.Type headerType, ZPromo zPromo) {
        super(restaurant, user, headerType, zPromo);
        this.zPromo = zPromo;
    }

    @Override
    public int resolveAndGetViewType(FeedType feedType, FeedHeaderSnippet.Type type) {
        return CustomRestaurantData.TYPE_PROMO;
    }

    @Override
    public String getId() {
        // A null promo gives a null id; otherwise the promo's numeric id becomes text, so 42
        // becomes "42".
        return zPromo == null ? null : String.valueOf(zPromo.getId());
    }
}
