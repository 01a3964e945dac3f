/*
 * Wraps one UserAddress as a list row of view type 0 and exposes that address's button data.
 */
package com.library.zomato.ordering.order.address.ui.items;

import com.library.zomato.ordering.data.UserAddress;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.lib.data.button.ButtonData;

public class UserAddressItem extends CustomRecyclerViewData{
    public UserAddress userAddress;
    public UserAddressItem(UserAddress userAddress)
    {
        this.userAddress = userAddress;
        this.type = 0;
    }

    /**
     * Reads the button data from the wrapped address, so an item built with a null address fails
     * here.
     */
    public ButtonData getButtonData() {
        return userAddress.getButtonData();
    }
}
