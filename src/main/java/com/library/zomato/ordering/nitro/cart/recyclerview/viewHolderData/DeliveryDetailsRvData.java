/*
 * Holds a delivery-address row: address, subtext, subzone, button text and whether the restaurant
 * delivers. It reports view type 16 through its getType override. updateDeliveryDetailsRvData
 * rewrites those five values in place, while showButtonIfApplicable keeps the value given to the
 * constructor.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class DeliveryDetailsRvData extends CustomRecyclerViewData {
    public String address;
    public String subtext;
    public String subzone;
    public String buttonText;
    public boolean restaurantDelivers;
    public boolean showButtonIfApplicable;

    public DeliveryDetailsRvData(String address, String subtext, boolean restaurantDelivers, String subzone, String buttonText,
                                 boolean showButtonIfApplicable) {
        this.address = address;
        this.subtext = subtext;
        this.restaurantDelivers = restaurantDelivers;
        this.subzone = subzone;
        this.buttonText = buttonText;
        this.showButtonIfApplicable = showButtonIfApplicable;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns restaurantDelivers, the same flag as doesRestaurantDeliver, so the two always agree.
     */
    public boolean isAddressCorrect() {
        return restaurantDelivers;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean doesRestaurantDeliver() {
        return restaurantDelivers;
    }

    public String getSubzone() {
        return subzone;
    }

    public boolean showButton() {
        return showButtonIfApplicable;
    }

    /**
     * Leaves showButtonIfApplicable untouched, so a row built without a button keeps none after an
     * update.
     */
    public void updateDeliveryDetailsRvData(String address, String subtext, boolean restaurantDelivers, String subzone, String buttonText) {
        this.address = address;
        this.subtext = subtext;
        this.restaurantDelivers = restaurantDelivers;
        this.subzone = subzone;
        this.buttonText = buttonText;
    }

    @Override
    public int getType() {
        return 16;
    }
}
