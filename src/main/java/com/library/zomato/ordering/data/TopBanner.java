/*
 * Banner content from JSON: a deep link, two image fields read from bg_img and bg_image_url, a
 * title, a subheading, a list of subtitle texts, a type and an id. There are only getters, and
 * each field stays null when its key is absent.
 */
package com.library.zomato.ordering.data;

import com.zomato.ui.lib.data.text.TextData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopBanner implements Serializable{

    public String getDeepLink() {
        return deepLink;
    }

    public String getImage() {
        return image;
    }

    @Expose
    @SerializedName("deep_link")
    public String deepLink;

    /**
     * getImage returns this bg_img value, while getBackgroundImageURL returns the separate
     * bg_image_url. The two are never merged.
     */
    @Expose
    @SerializedName("bg_img")
    public String image;

    @Expose
    @SerializedName("title")
    public TextData textDataTitle;

    @Expose
    @SerializedName("subheading")
    public TextData textDataSubHeading;

    /**
     * Null, not empty, when the subtitle key is missing, so a caller iterating it must check for
     * null first.
     */
    @Expose
    @SerializedName("subtitle")
    public List<TextData> subTitleList;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("bg_image_url")
    public String backgroundImageURL;


    @Expose
    @SerializedName("id")
    public String bannerID;

    public TextData getTextDataTitle() {
        return textDataTitle;
    }

    public TextData getTextDataSubHeading() {
        return textDataSubHeading;
    }

    public String getType() {
        return type;
    }

    public String getBackgroundImageURL() {
        return backgroundImageURL;
    }

    public String getBannerID() {
        return bannerID;
    }

    public List<TextData> getSubTitleList() {
        return subTitleList;
    }
}
