/*
 * Holds one call-to-action button as read by Gson: colors, icon, image, title, subtitle, a
 * deeplink and tracking data, all as strings. The @SerializedName values give the JSON keys, which
 * differ from the field names for background_color, cta_icon_color, cta_icon and tracking_data.
 * @Expose includes each field in Gson setups that only read exposed fields, and Serializable lets
 * the object be written with Java serialization.
 */
package com.application.zomato.red.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionButton implements Serializable {
    @Expose
    @SerializedName("background_color")
    public String backgroundColor;
    @Expose
    @SerializedName("cta_icon_color")
    public String ctaIconColor;
    @Expose
    @SerializedName("deeplink")
    public String deeplink;
    /**
     * Read from the cta_icon key, not from a key named icon.
     */
    @Expose
    @SerializedName("cta_icon")
    public String icon;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("subtitle")
    public String subtitle;
    @Expose
    @SerializedName("title")
    public String title;
    /**
     * Kept as the raw tracking_data string; nothing in this class parses it.
     */
    @Expose
    @SerializedName("tracking_data")
    public String trackingData;

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getCtaIconColor() {
        return this.ctaIconColor;
    }

    public String getDeeplink() {
        return this.deeplink;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getImage() {
        return this.image;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTrackingData() {
        return this.trackingData;
    }

    public void setBackgroundColor(String str) {
        this.backgroundColor = str;
    }

    public void setCtaIconColor(String str) {
        this.ctaIconColor = str;
    }

    public void setDeeplink(String str) {
        this.deeplink = str;
    }

    public void setIcon(String str) {
        this.icon = str;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setTrackingData(String str) {
        this.trackingData = str;
    }
}
