/*
 * Holds one offer as parsed by Gson, with most text fields defaulting to empty strings and numeric
 * fields to 0, so absent keys read as empty or zero rather than null; Container wraps one offer
 * under the "offer" key.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZOffer implements Serializable {

    @SerializedName("offer_text")
    @Expose
    public String offerText = "";

    @SerializedName("type")
    @Expose
    public String type = "";

    @SerializedName("offer_type")
    @Expose
    public String offerType = "";

    @SerializedName("sub_text")
    @Expose
    public String subText = "";

    /**
     * Unlike the other strings this has no default, so getOfferImage returns null when "image" is
     * absent.
     */
    @SerializedName("image")
    @Expose
    public String offerImage;

    /**
     * A double, so a missing key and an explicit 0 read the same.
     */
    @SerializedName("min_order_amount")
    @Expose
    public double minOrderAmount = 0;

    @SerializedName("auto_apply_text")
    @Expose
    public String autoApplyText = "";

    /**
     * There is a getter but no setter, so within this class only Gson or direct field access sets
     * it.
     */
    @SerializedName("discount_percentage")
    @Expose
    public double discountPercentage = 0;

    public static class Container implements Serializable {
        @SerializedName("offer")
        @Expose
        public ZOffer offer;

        public Container() {
            // An empty default offer keeps getOffer non-null until it is replaced.
            this.offer = new ZOffer();
        }

        public ZOffer getOffer() {
            return offer;
        }

        public void setOffer(ZOffer offer) {
            this.offer = offer;
        }
    }

    public String getOfferText() {
        return offerText;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getOfferImage() {
        return offerImage;
    }

    public void setOfferImage(String offerImage) {
        this.offerImage = offerImage;
    }

    public double getMinOrderAmount() {
        return minOrderAmount;
    }

    public void setMinOrderAmount(double minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    public String getAutoApplyText() {
        return autoApplyText;
    }

    public void setAutoApplyText(String autoApplyText) {
        this.autoApplyText = autoApplyText;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }
}
