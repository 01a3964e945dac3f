/*
 * Describes one cuisine entry in a home card, read from JSON by Gson. Two fields are primitive
 * ints, so they read as 0 when their keys are missing. getIsLabelled turns the numeric is_labelled
 * flag into a boolean. Only some fields have setters.
 */
package com.application.zomato.nitro.home.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeCuisineResponse implements Serializable {
    @SerializedName("deeplink")
    @Expose
    public String deeplink;
    @SerializedName("image_url")
    @Expose
    public String imageUrl;
    /**
     * Sent as a number, not a boolean, and read through getIsLabelled.
     */
    @SerializedName("is_labelled")
    @Expose
    public int isLabelled;
    /**
     * Boxed, so it stays null when is_special_filter is missing.
     */
    @SerializedName("is_special_filter")
    @Expose
    public Boolean isSpecialFilter;
    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("localised_name")
    @Expose
    public String localisedName;
    /**
     * Primitive, so a missing res_count reads as 0 and callers cannot tell it apart from a real
     * zero.
     */
    @SerializedName("res_count")
    @Expose
    public int resCount;
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("value")
    @Expose
    public String value;

    public String getDeeplink() {
        return this.deeplink;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * True only for exactly 1: 0 gives false, and so does 2 or any other value.
     */
    public boolean getIsLabelled() {
        return this.isLabelled == 1;
    }

    public Boolean getIsSpecialFilter() {
        return this.isSpecialFilter;
    }

    public String getKey() {
        return this.key;
    }

    public String getLocalisedName() {
        return this.localisedName;
    }

    public int getResCount() {
        return this.resCount;
    }

    public String getText() {
        return this.text;
    }

    public String getValue() {
        return this.value;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsSpecialFilter(Boolean isSpecialFilter) {
        this.isSpecialFilter = isSpecialFilter;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
