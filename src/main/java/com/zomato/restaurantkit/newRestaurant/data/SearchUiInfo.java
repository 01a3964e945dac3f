/*
 * Holds server flags that force parts of a search result to be hidden. Each is a boxed Boolean, so
 * a missing key leaves null rather than false, and callers that unbox a getter's result directly
 * must handle null first.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchUiInfo implements Serializable{
    @Expose
    @SerializedName("force_hide_card_offers")
    public Boolean forceHideCardOffers;

    @Expose
    @SerializedName("force_hide_booking")
    public Boolean forceHideBooking;

    @Expose
    @SerializedName("force_hide_events")
    public Boolean forceHideEvents;

    @Expose
    @SerializedName("force_hide_o2")
    public Boolean forceHideO2;

    @Expose
    @SerializedName("force_hide_gold")
    public Boolean forceHideGold;

    /**
     * Returns null when "force_hide_card_offers" was absent; the other getters behave the same for
     * their keys.
     */
    public Boolean getForceHideCardOffers() {
        return forceHideCardOffers;
    }

    public Boolean getForceHideBooking() {
        return forceHideBooking;
    }

    public Boolean getForceHideEvents() {
        return forceHideEvents;
    }

    public Boolean getForceHideO2() {
        return forceHideO2;
    }

    public Boolean getForceHideGold() {
        return forceHideGold;
    }
}
