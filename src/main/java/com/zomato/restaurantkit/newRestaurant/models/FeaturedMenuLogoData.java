/*
 * Base list item for a featured menu logo with view type TYPE_FEATURED_MENU_LOGO. It decides
 * whether an impression should be tracked, and subclasses implement trackImpression.
 */
package com.zomato.restaurantkit.newRestaurant.models;

import com.zomato.restaurantkit.newRestaurant.data.FeaturedMenuLogo;

import app.restaurant.info.OverviewPresenter;
import app.restaurant.collection.RestaurantTag2;
import app.rv.data.LocationSearchContract;

public abstract class FeaturedMenuLogoData implements CustomRestaurantData, LocationSearchContract {
    public FeaturedMenuLogo featuredMenuLogo;
    public RestaurantTag2 trackingIndex;
    public int resId;

    public FeaturedMenuLogoData(FeaturedMenuLogo featuredMenuLogo, RestaurantTag2 trackingIndex, int resId) {
        this.featuredMenuLogo = featuredMenuLogo;
        this.trackingIndex = trackingIndex;
        this.resId = resId;
    }

    public FeaturedMenuLogo getFeaturedMenuLogo() {
        return featuredMenuLogo;
    }

    @Override
    public int getType() {
        return TYPE_FEATURED_MENU_LOGO;
    }

    /**
     * The id is only the type code, "131", so every instance shares it, unlike BankItemData, which
     * appends the bank type.
     */
    public String getTrackingId() {
        return "" + getType();
    }

    /**
     * False without a tracking index; otherwise it casts the index to OverviewPresenter and checks
     * whether that shared id is already tracked.
     */
    @Override
    public boolean shouldTrack() {
        return trackingIndex != null && !((OverviewPresenter) trackingIndex).isTracked(getTrackingId());
    }

    @Override
    public abstract void trackImpression(int viewType);
}
