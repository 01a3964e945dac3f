/*
 * Holds one entry of the cart response's "extras" list, read by Gson from the "extras_id",
 * "title", "merchant_text" and "subtitle" keys. merchantText has no getter, so it is read through
 * the public field.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalculateCartExtra implements Serializable {
    @Expose
    @SerializedName("extras_id")
    public int extraId;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("merchant_text")
    public String merchantText;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    public CalculateCartExtra() {

    }

    public int getExtraId() {
        return extraId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
