/*
 * Maps a banner from JSON with a title, subtitle, deep link and background image. Container
 * unwraps the banner from a "recommendation" key.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountBanner implements Serializable {

    @Expose
    @SerializedName("title")
    public String banner_title;

    public String getBannerTitle() {
        return banner_title;
    }

    @Expose
    @SerializedName("sub_title")
    public String banner_sub_title;

    public String getBannerSubTitle() {
        return banner_sub_title;
    }

    @Expose
    @SerializedName("deep_link")
    public String banner_deep_link;

    public String getBannerDeepLink() {
        return banner_deep_link;
    }

    @Expose
    @SerializedName("bg_image")
    public String banner_bg_image;

    public String getBannerBgImage() {
        return banner_bg_image;
    }

    /**
     * A wrapper for responses that nest the banner under "recommendation"; the getter returns null
     * when that key is absent.
     */
    public static class Container implements Serializable{
        public AccountBanner getAccountBanner() {
            return accountBanner;
        }

        @Expose
        @SerializedName("recommendation")
        public AccountBanner accountBanner;
    }

}
