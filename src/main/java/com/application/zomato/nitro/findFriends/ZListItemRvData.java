/*
 * Wraps a ZListItemData so that it can sit in a list of CustomRecyclerViewData, optionally with a
 * deeplink.
 */
package com.application.zomato.nitro.findFriends;

import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class ZListItemRvData extends CustomRecyclerViewData implements CustomRestaurantData {

    /**
     * Stored by reference, so changes made to the item after wrapping show in the row.
     */
    public ZListItemData zListItemData;
    public String deeplink = "";

    public String getDeeplink() {
        return deeplink;
    }


    public ZListItemData getzListItemData() {
        return zListItemData;
    }

    public void setzListItemData(ZListItemData zListItemData) {
        this.zListItemData = zListItemData;
    }

    /**
     * Leaves the row type at its inherited default.
     */
    public ZListItemRvData(ZListItemData listItemData, String deeplinkArg) {
        zListItemData = listItemData;
        deeplink = deeplinkArg;
    }

    /**
     * Sets the row type, while deeplink stays the empty string.
     */
    public ZListItemRvData(ZListItemData listItemData, int type) {
        this.setType(type);
        zListItemData = listItemData;
    }
}
