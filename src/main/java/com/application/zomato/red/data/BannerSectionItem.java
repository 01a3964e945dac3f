/*
 * One banner entry read by Gson: an image, a title and subtitle as styled TextData, an optional
 * ButtonData, a deeplink and a tracking string. Title, subtitle and button are filled only from
 * JSON, since just deeplink, image and trackingData have setters.
 */
package com.application.zomato.red.data;

import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.text.TextData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerSectionItem implements Serializable {
    @Expose
    @SerializedName("button")
    public ButtonData buttonData;
    @Expose
    @SerializedName("deeplink")
    public String deeplink;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("subtitle")
    public TextData subTitle;
    @Expose
    @SerializedName("title")
    public TextData title;
    /**
     * tracking_data is kept as an unparsed string for whoever reports the banner.
     */
    @Expose
    @SerializedName("tracking_data")
    public String trackingData;

    public ButtonData getButtonData() {
        return this.buttonData;
    }

    public String getDeeplink() {
        return this.deeplink;
    }

    public String getImage() {
        return this.image;
    }

    public TextData getSubTitle() {
        return this.subTitle;
    }

    public TextData getTitle() {
        return this.title;
    }

    public String getTrackingData() {
        return this.trackingData;
    }

    public void setDeeplink(String str) {
        this.deeplink = str;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setTrackingData(String str) {
        this.trackingData = str;
    }
}
