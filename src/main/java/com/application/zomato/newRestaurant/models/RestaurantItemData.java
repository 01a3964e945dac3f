/*
 * Restaurant row that adds a sub-section position and a current restaurant id to the parent row,
 * compares rows by restaurant id and wishlist flag, and sends at most one impression per instance,
 * only for similar-restaurant rows.
 */
package com.application.zomato.newRestaurant.models;

import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData;
import com.zomato.restaurantkit.newRestaurant.models.RestaurantItemType;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.ui.rv.data.ImpressionTrackable;
import restaurant.tracking.RestaurantEvents;

public class RestaurantItemData extends RestaurantItemRVData implements CustomRestaurantData, ImpressionTrackable {
    /**
     * These hide the parent's same-named fields; the overrides below read these copies, while the
     * parent's copies stay at false and -1 for rows built here.
     */
    public boolean isTracked = false;
    public int currentResId = -1;

    public RestaurantItemData(int subSectionPosition, int currentResId, RestaurantCompact restaurant,
                              boolean showSeparator, RestaurantItemType restaurantItemType) {
        super(restaurant, restaurantItemType, showSeparator);
        this.currentResId = currentResId;
        setSubSectionPosition(subSectionPosition);
    }

    @Override
    public int getType() {
        return 112;
    }

    @Override
    public boolean equals(Object obj) {
        // True only when the parent's check passes and both rows hold restaurants with the same id
        // and the same wishlist flag, so toggling the wishlist makes an otherwise equal row
        // unequal.
        if (super.equals(obj)) {
            RestaurantItemData restaurantItemRVData = (RestaurantItemData) obj;
            if (restaurantItemRVData != null && restaurantItemRVData.getRestaurant() != null
                    && getRestaurant() != null && restaurantItemRVData.getRestaurant().getId() == getRestaurant().getId()
                    && restaurantItemRVData.getRestaurant().isUserWishlist() == getRestaurant().isUserWishlist()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean shouldTrack() {
        return !isTracked;
    }

    @Override
    public void trackImpression(int itemPosition) {
        // Other item types never set isTracked, so shouldTrack keeps returning true for them; the
        // event carries the sub-section position rather than itemPosition.
        if (restaurantItemType.equals(RestaurantItemType.TYPE_SIMILAR) && getRestaurant() != null) {
            RestaurantEvents.Companion.trackRestaurantImpression("shopfront",
                    currentResId,
                    getRestaurant().getId(),
                    getSubSectionPosition());
            isTracked = true;
        }
    }

}
