/*
 * Groups the banner lists from one server reply: offer banners come from "offers_info",
 * informative banners from "informative", and top banners from "top_banners". Each list stays null
 * when its key is absent.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BannersData implements Serializable {

    @SerializedName("offers_info")
    @Expose
    public ArrayList<Banner> offerBanners;

    @SerializedName("informative")
    @Expose
    public ArrayList<Banner> banners;

    @SerializedName("top_banners")
    @Expose
    public ArrayList<TopBanner> topBanners;

    public ArrayList<Banner> getOfferBanners() {
        return offerBanners;
    }

    public ArrayList<Banner> getBanners() {
        return banners;
    }

    public ArrayList<TopBanner> getTopBanners() {
        return topBanners;
    }
}
