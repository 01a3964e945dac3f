/*
 * Extends the payments banner with a menu item, a restaurant and a sub-sub-title read from JSON.
 * Container holds one banner under the "banner" key and starts with an empty ZBanner.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZBanner extends com.zomato.library.payments.paymentdetails.ZBanner {

    @SerializedName("item_object")
    @Expose
    public ZMenuItem menuItem;
    /**
     * Defaults to an empty string, so a banner built through its constructor with no sub_sub_title
     * key still returns a non-null value.
     */
    @SerializedName("sub_sub_title")
    @Expose
    public String subSubTitle = "";
    @SerializedName("restaurant")
    @Expose
    public Restaurant restaurant;

    public ZMenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(ZMenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public String getSubSubTitle() {
        return subSubTitle;
    }

    @SuppressWarnings("unused")
    public void setSubSubTitle(String subSubTitle) {
        this.subSubTitle = subSubTitle;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public static class Container implements Serializable {
        @SerializedName("banner")
        @Expose
        public ZBanner banner;

        /**
         * Starts with a new banner, so getBanner returns non-null until setBanner passes null.
         */
        public Container() {
            this.banner = new ZBanner();
        }

        public ZBanner getBanner() {
            return this.banner;
        }

        public void setBanner(ZBanner banner) {
            this.banner = banner;
        }
    }
}
