/*
 * Extends the compact restaurant copy with the been-there count, which is copied once from the
 * source restaurant at construction, so later changes to the source do not show up here.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact;

public class StrippedRestaurant extends StrippedRestaurantCompact {

    public int beenThereCount;

    public StrippedRestaurant(RestaurantKitRestaurant rest) {
        super(rest);
        beenThereCount = rest.getBeenThereCount();
    }

    public int getBeenThereCount() {
        return beenThereCount;
    }
}
