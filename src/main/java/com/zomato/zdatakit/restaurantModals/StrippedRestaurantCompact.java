package com.zomato.zdatakit.restaurantModals;

import java.io.Serializable;

/**
 * The few fields of a restaurant that travel between screens (as the "Restaurant" intent extra)
 * without the whole RestaurantCompact.
 */
public class StrippedRestaurantCompact implements Serializable {

    public int resId;

    /**
     * restaurant must not be null.
     */
    public StrippedRestaurantCompact(RestaurantCompact restaurant) {
        this.resId = restaurant.getId();
    }

    public int getResId() {
        return resId;
    }
}
