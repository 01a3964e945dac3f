/*
 * Holds the loyalty block of a response: a message, an image, background and separator colours,
 * and two nested parts. The nested LoyaltyMembership is parsed from the zloyalty_membership key
 * and the LoyaltyIntro from the zloyalty_intro key. Either part stays null when its key is absent,
 * so callers must check which one is present before using it. The accessors only read or replace
 * fields and contain no logic.
 */
package com.library.zomato.ordering.data.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZLoyalty implements Serializable {

    /**
     * Separate from ZloyaltyResponse.message, which sits one level higher in the JSON.
     */
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("loyalty_image")
    @Expose
    public String loyaltyImage;
    @SerializedName("bg_color")
    @Expose
    public String bgColor;
    /**
     * Parsed as a whole LoyaltyMembership from the nested JSON object.
     */
    @SerializedName("zloyalty_membership")
    @Expose
    public LoyaltyMembership loyaltyMembership;
    @SerializedName("separator_color")
    @Expose
    public String separatorColor;
    @SerializedName("zloyalty_intro")
    @Expose
    public LoyaltyIntro loyaltyIntro;

    public String getBgColor() {
        return bgColor;
    }

    public String getLoyaltyImage() {
        return loyaltyImage;
    }

    public LoyaltyIntro getLoyaltyIntro() {
        return loyaltyIntro;
    }

    public LoyaltyMembership getLoyaltyMembership() {
        return loyaltyMembership;
    }

    public String getMessage() {
        return message;
    }

    public String getSeparatorColor() {
        return separatorColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setLoyaltyImage(String loyaltyImage) {
        this.loyaltyImage = loyaltyImage;
    }

    public void setLoyaltyIntro(LoyaltyIntro loyaltyIntro) {
        this.loyaltyIntro = loyaltyIntro;
    }

    public void setLoyaltyMembership(LoyaltyMembership loyaltyMembership) {
        this.loyaltyMembership = loyaltyMembership;
    }

    public void setSeparatorColor(String separatorColor) {
        this.separatorColor = separatorColor;
    }

}
