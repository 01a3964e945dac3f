/*
 * Base list item for one bank offer on a restaurant page. It reports view type TYPE_BANK_ITEM and
 * decides impression tracking through a per-offer id, while subclasses supply trackImpression.
 */
package com.zomato.restaurantkit.newRestaurant.models;

import com.zomato.restaurantkit.newRestaurant.data.BankOffers;

import app.restaurant.info.OverviewPresenter;
import app.restaurant.collection.RestaurantTag2;
import app.rv.data.LocationSearchContract;

public abstract class BankItemData implements CustomRestaurantData, LocationSearchContract {
    public BankOffers bankOffer;
    public RestaurantTag2 trackingIndex;
    public String icon;
    public int resId;
    public boolean isFirstItem;

    public BankItemData(int resId, BankOffers bankOffer, RestaurantTag2 trackingIndex) {
        this.bankOffer = bankOffer;
        this.trackingIndex = trackingIndex;
        this.resId = resId;
    }

    /**
     * Two items are equal when this item's offer is non-null and equals the other's offer;
     * otherwise it falls back to Object identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BankItemData) {
            BankOffers bankOffers = bankOffer;
            if (bankOffers != null && bankOffers.equals(((BankItemData) obj).bankOffer)) {
                return true;
            }
        }
        return super.equals(obj);
    }

    public BankOffers getBankOffer() {
        return bankOffer;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int getType() {
        return TYPE_BANK_ITEM;
    }

    /**
     * Joins the type code with the offer's bank type, e.g. 132 followed by the bank type, or
     * "132null" when bankOffer is null.
     */
    public String getTrackingId() {
        return getType() + "" + (bankOffer == null ? null : bankOffer.getBankType());
    }

    /**
     * False when there is no tracking index; otherwise it casts the index to OverviewPresenter and
     * tracks only if this id is not yet marked.
     */
    @Override
    public boolean shouldTrack() {
        return trackingIndex != null && !((OverviewPresenter) trackingIndex).isTracked(getTrackingId());
    }

    @Override
    public abstract void trackImpression(int viewType);

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
