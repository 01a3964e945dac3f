/*
 * Holds one menu page's image address and thumbnail address, read by Gson from JSON; Container
 * wraps a page under the "page" key.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestaurantMenu implements Serializable {

    @SerializedName("url")
    @Expose
    public String url;

    /**
     * Filled from the JSON key "thumb_url".
     */
    @SerializedName("thumb_url")
    @Expose
    public String thmubUrl;

    public String getThmubUrl() {
        return thmubUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setThmubUrl(String thmubUrl) {
        this.thmubUrl = thmubUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Static wrapper, so a JSON object of the form {"page": {...}} maps to one RestaurantMenu.
     */
    public static class Container implements Serializable {

        @SerializedName("page")
        @Expose
        public RestaurantMenu restaurantMenu;

        public RestaurantMenu getRestaurantMenu() {
            return restaurantMenu;
        }

        public void setRestaurantMenu(RestaurantMenu restaurantMenu) {
            this.restaurantMenu = restaurantMenu;
        }
    }
}
