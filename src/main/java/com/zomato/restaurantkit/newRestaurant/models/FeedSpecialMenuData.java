/*
 * Wraps a merchant's special menu as a feed card. The menu goes to FeedMerchantPostData as the
 * post behind the share data, and is kept here for the card's id.
 */
package com.zomato.restaurantkit.newRestaurant.models;

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedType;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZSpecialMenu;
import com.zomato.zdatakit.userModals.UserCompact;

/**
 * A merchant's special menu as a feed card (view type TYPE_SPECIAL_MENU).
 */
public class FeedSpecialMenuData extends FeedMerchantPostData {
    public ZSpecialMenu zSpecialMenu;

    public FeedSpecialMenuData(RestaurantCompact restaurant, UserCompact user, FeedHeaderSnippet.Type headerType, ZSpecialMenu zSpecialMenu) {
        super(restaurant, user, headerType, zSpecialMenu);
        this.zSpecialMenu = zSpecialMenu;
    }

    @Override
    public int resolveAndGetViewType(FeedType feedType, FeedHeaderSnippet.Type type) {
        // The type is fixed whatever the feed or header type passed in.
        return CustomRestaurantData.TYPE_SPECIAL_MENU;
    }

    @Override
    public String getId() {
        // The id is the menu set id as given, or null when there is no menu.
        return zSpecialMenu == null ? null : zSpecialMenu.getMenuSetId();
    }
}
