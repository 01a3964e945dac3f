/*
 * Holds a loyalty banner read from JSON by Gson, exposed only through getters, with no setters.
 */
package com.application.zomato.nitro.home.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoyaltyObject implements Serializable {
    @Expose
    @SerializedName("deeplink")
    public String deeplink;
    /**
     * Filled from the JSON key title, although the field is named heading.
     */
    @Expose
    @SerializedName("title")
    public String heading;
    /**
     * Filled from the JSON key icon.
     */
    @Expose
    @SerializedName("icon")
    public String iconImageUrl;
    @Expose
    @SerializedName("sub_title")
    public String subTitle;

    public String getDeeplink() {
        return this.deeplink;
    }

    public String getHeading() {
        return this.heading;
    }

    public String getIconImageUrl() {
        return this.iconImageUrl;
    }

    public String getSubTitle() {
        return this.subTitle;
    }
}
