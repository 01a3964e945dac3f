/*
 * Describes one banner entry from the server: Gson maps its colours, texts, images, button fields
 * and deep link. bannerType and isImpressionTracked carry no Gson annotations and are set on the
 * client through their setters. Getters return the stored values unchanged with no defaults, so
 * absent keys come back as null.
 */
package com.library.zomato.ordering.data;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner extends CustomRecyclerViewData {

    public static final int BANNER_TYPE_INFORMATIVE = 1;
    public static final int BANNER_TYPE_OFFER = 2;
    public static final int BANNER_TYPE_ZPL = 3;
    /**
     * This is the string value declared for bannerPaddingType, which is filled from the JSON
     * "type" key and is separate from the int bannerType.
     */
    public static final String PADDING_TYPE_NO_PADDING = "no_padding";

    @SerializedName("banner_id")
    @Expose
    public String bannerId;

    @SerializedName("bg_color")
    @Expose
    public String bgColor;

    @SerializedName("bg_img")
    @Expose
    public String bgImage;

    @SerializedName("sub_title_color")
    @Expose
    public String subTitleColor;

    @SerializedName("title_color")
    @Expose
    public String titleColor;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("button_icon")
    @Expose
    public String buttonIcon;

    @SerializedName("button_text")
    @Expose
    public String buttonText;

    @SerializedName("button_color")
    @Expose
    public String buttonColor;

    @SerializedName("sub_title")
    @Expose
    public String subTitle;

    @SerializedName("deep_link")
    @Expose
    public String deepLink;

    @SerializedName("img_url")
    @Expose
    public String imgUrl;

    @SerializedName("highlight_text")
    @Expose
    public String highlightText;

    @SerializedName("highlight_text_color")
    @Expose
    public String hightlighTextColor;

    /**
     * A boxed Integer, so null means the key was absent, which is distinct from 0.
     */
    @SerializedName("should_display_cross")
    @Expose
    public Integer shouldDisplayCross;

    @SerializedName("type")
    @Expose
    public String bannerPaddingType;

    /**
     * A client-side flag that is false when the object is created and is changed only through
     * setImpressionTracked.
     */
    public boolean isImpressionTracked;

    public int bannerType;

    public int getBannerType() {
        return bannerType;
    }

    public boolean isImpressionTracked() {
        return isImpressionTracked;
    }

    public void setImpressionTracked(boolean impressionTracked) {
        isImpressionTracked = impressionTracked;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonIcon() {
        return buttonIcon;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHightlighTextColor() {
        return hightlighTextColor;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public Integer getShouldDisplayCross() {
        return shouldDisplayCross;
    }

    public String getBannerPaddingType() {
        return bannerPaddingType;
    }
}
