/*
 * Holds the texts, code, image and background color of a referral card as Gson maps them from
 * JSON.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferralBlock implements Serializable {

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("subtitle")
    @Expose
    public String subtitle;

    /**
     * A label from "tap_to_copy", kept apart from code. This field, image and backgroundColor have
     * getters but no setters.
     */
    @SerializedName("tap_to_copy")
    @Expose
    public String tapToCopy;

    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("image")
    @Expose
    public String image;

    /**
     * Stored as its own string; nothing here combines it with code.
     */
    @SerializedName("share_text")
    @Expose
    public String shareText;

    /**
     * Filled from the JSON key "bg_color".
     */
    @SerializedName("bg_color")
    @Expose
    public String backgroundColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public String getShareText() {
        return shareText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTapToCopy() {
        return tapToCopy;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
