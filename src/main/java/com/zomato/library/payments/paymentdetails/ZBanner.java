/*
 * Describes one banner with a title, subtitle, images, tagline, deep link, button text, type and
 * restaurant id. Each field defaults to an empty string or 0, so getters return non-null values
 * when the JSON omits a key. The nested Container wraps a banner under a banner key.
 * PaymentMethodsCollection instead reads a ZBanner directly from banners_group.
 */
package com.zomato.library.payments.paymentdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZBanner implements Serializable {

    /**
     * Known values for bannerType. Nothing in this class checks them, so callers compare
     * getBannerType() against these themselves.
     */
    public static final String BANNER_EXPRESS_MEAL = "express_item";
    public static final String BANNER_RESTAURANT = "restaurant_banner";
    public static final String BANNER_NORMAL = "banner";


    @SerializedName("banner_id")
    @Expose
    public int bannerId = 0;

    @SerializedName("title")
    @Expose
    public String title = "";

    @SerializedName("sub_title")
    @Expose
    public String subTitle = "";

    @SerializedName("img_url")
    @Expose
    public String bannerImage = "";

    /**
     * Read from the bg_image key. The getter keeps the field's spelling, while the setter is named
     * setBannerBackgroundImage.
     */
    @SerializedName("bg_image")
    @Expose
    public String bannerBackroundImage = "";

    @SerializedName("tagline")
    @Expose
    public String tagline = "";

    @SerializedName("tagline_bg_color")
    @Expose
    public String taglineBgColor = "";

    @SerializedName("deep_link")
    @Expose
    public String deeplink = "";

    @SerializedName("button_text")
    @Expose
    public String buttonText = "";

    @SerializedName("type")
    @Expose
    public String bannerType = "";

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("res_id")
    @Expose
    public int resId = 0;

    public int getBannerId() {
        return bannerId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getTagline() {
        return tagline;
    }

    public String getTaglineBgColor() {
        return taglineBgColor;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getBannerType() {
        return bannerType;
    }

    public int getResId() {
        return resId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setTaglineBgColor(String taglineBgColor) {
        this.taglineBgColor = taglineBgColor;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * Stores the string as given, without checking it against the BANNER_ constants.
     */
    public void setBannerType(String type) {
        this.bannerType = type;
    }

    public String getBannerBackroundImage() {
        return bannerBackroundImage;
    }

    public void setBannerBackgroundImage(String bannerBackgroundImage) {
        this.bannerBackroundImage = bannerBackgroundImage;
    }
    /**
     * Lets a banner arrive nested under a banner key. Its field starts as an empty ZBanner, so an
     * absent key gives default values rather than null.
     */
    public static class Container implements Serializable{

        @SerializedName("banner")
        @Expose
        public ZBanner banner = new ZBanner();

        public ZBanner getBanner() {
            return banner;
        }

        public void setBanner(ZBanner banner) {
            this.banner = banner;
        }
    }



}
