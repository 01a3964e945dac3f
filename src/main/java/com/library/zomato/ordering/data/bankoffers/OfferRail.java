/*
 * Groups a titled row of Offer cards read from the JSON keys title and offers, and its getters and
 * setters read and replace these two fields directly.
 */
package com.library.zomato.ordering.data.bankoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OfferRail implements Serializable {

    @SerializedName("title")
    @Expose
    public String title;
    /**
     * Null, not empty, when the offers key is absent.
     */
    @SerializedName("offers")
    @Expose
    public List<Offer> offers = null;

    public List<Offer> getOffers() {
        return offers;
    }

    public String getTitle() {
        return title;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
