/*
 * Describes the user's preferred payment as read by Gson: category, method type and id, display
 * texts with colors, an image and a default payment object. Only the description, the subtitle,
 * their colors and the status can be changed after parsing; the other fields have getters only.
 */
package com.zomato.library.payments.paymentdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPreferredPayment implements Serializable{

    /**
     * The string fields have no default and stay null when absent, unlike the empty-string
     * defaults in SubtextData and ZBanner.
     */
    @SerializedName("payment_category")
    @Expose
    public String paymentCategory;

    @SerializedName("payment_method_type")
    @Expose
    public String paymentMethodType;

    /**
     * Stays 0 when the key is absent, since status is the only field with a non-zero default.
     */
    @SerializedName("payment_method_id")
    @Expose
    public int paymentMethodId;

    @SerializedName("display_text")
    @Expose
    public String displayText;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("description_color")
    @Expose
    public String descriptionColor;

    @SerializedName("image_url")
    @Expose
    public String imageUrl;

    @SerializedName("subtitle")
    @Expose
    public String subtitle;

    @SerializedName("subtitle_color")
    @Expose
    public String subtitleColor;

    /**
     * Defaults to 1 rather than 0, so a response without a status yields 1 from getStatus().
     */
    @SerializedName("status")
    @Expose
    public int status = 1;

    @SerializedName("default_payment_object")
    @Expose
    public DefaultPaymentObject defaultPaymentObject;



    public String getPaymentCategory() {
        return paymentCategory;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionColor() {
        return descriptionColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDisplayText() {
        return displayText;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public DefaultPaymentObject getDefaultPaymentObject() {
        return defaultPaymentObject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionColor(String descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }


}
