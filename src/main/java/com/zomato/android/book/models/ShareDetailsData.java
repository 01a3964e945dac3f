/*
 * Carries the text used to share booking details, as read from JSON by Gson: one string for
 * general sharing, one for social channels, and the label of the button that starts sharing. Each
 * field has a plain getter and setter, and no logic ties the fields together.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareDetailsData implements Serializable {

    @Expose
    @SerializedName("share_details_info")
    public String shareDetailsInfo;

    @Expose
    @SerializedName("share_details_info_for_social")
    public String shareDetailsInfoForSocial;

    @Expose
    @SerializedName("button_text")
    public String buttonText;

    public String getButtonText() {
        return buttonText;
    }

    public String getShareDetailsInfo() {
        return shareDetailsInfo;
    }

    public String getShareDetailsInfoForSocial() {
        return shareDetailsInfoForSocial;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setShareDetailsInfo(String shareDetailsInfo) {
        this.shareDetailsInfo = shareDetailsInfo;
    }

    public void setShareDetailsInfoForSocial(String shareDetailsInfoForSocial) {
        this.shareDetailsInfoForSocial = shareDetailsInfoForSocial;
    }
}
