/*
 * Merchant post menu item: hands the restaurant and special menu to FeedSpecialMenuData with a
 * null second argument and the header type NONE.
 */
package com.application.zomato.newRestaurant.models.merchantPost;

import com.zomato.restaurantkit.newRestaurant.models.FeedSpecialMenuData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZSpecialMenu;

public class MerchantPostMenu extends FeedSpecialMenuData {
    public MerchantPostMenu(RestaurantCompact resDetail, ZSpecialMenu menu) {
        super(resDetail, null, FeedHeaderSnippet.Type.NONE, menu);
    }
}
