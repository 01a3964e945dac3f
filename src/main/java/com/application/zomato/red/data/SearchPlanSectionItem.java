/*
 * Serializable Gson model for one search-section entry: an image, heading and subheading, a
 * call-to-action label with an icon and deeplink, and a tracking identifier.
 */
package com.application.zomato.red.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchPlanSectionItem implements Serializable {
    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subheading")
    public String subheading;

    @Expose
    @SerializedName("cta_text")
    public String ctaText;

    @Expose
    @SerializedName("cta_icon")
    public String ctaIcon;

    /**
     * The JSON key is "deeplink", but the field and its accessors use the name ctaDeeplink.
     */
    @Expose
    @SerializedName("deeplink")
    public String ctaDeeplink;

    /**
     * There is no setter, so only Gson or a direct field write fills it. It is null when the key
     * is missing.
     */
    @Expose
    @SerializedName("tracking_identifier")
    public String trackingIdentifier;

    public String getCtaDeeplink() {
        return ctaDeeplink;
    }

    public String getCtaIcon() {
        return ctaIcon;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getHeading() {
        return heading;
    }

    public String getImage() {
        return image;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getTrackingIdentifier() {
        return trackingIdentifier;
    }

    public void setCtaDeeplink(String ctaDeeplink) {
        this.ctaDeeplink = ctaDeeplink;
    }

    public void setCtaIcon(String ctaIcon) {
        this.ctaIcon = ctaIcon;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }
}
