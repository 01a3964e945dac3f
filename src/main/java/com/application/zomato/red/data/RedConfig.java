/*
 * Gson model for two server flags, one for the city and one for the user, plus a showcase.
 * RedConfigResponse mirrors the "response" wrapper key and holds the config when parsing.
 */
package com.application.zomato.red.data;

import com.zomato.zdatakit.restaurantModals.Showcase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedConfig implements Serializable {

    public static class RedConfigResponse {
        @Expose
        @SerializedName("response")
        public RedConfig response;
    }

    @Expose
    @SerializedName("is_city_red")
    public int isRedEnabled;

    @Expose
    @SerializedName("is_user_red")
    public int isUserRedEnabled;

    @Expose
    @SerializedName("showcase")
    public Showcase redShowcase;

    public int getIsRedEnabled() {
        return isRedEnabled;
    }

    /**
     * Turns the int flag into a boolean where only exactly 1 gives true, so 0, 2 or -1 all give
     * false. By contrast, getIsRedEnabled returns its flag as the raw int.
     */
    public boolean getIsUserRedEnabled() {
        return isUserRedEnabled == 1;
    }

    public Showcase getRedShowcase() {
        return redShowcase;
    }

    public void setIsRedEnabled(int isRedEnabled) {
        this.isRedEnabled = isRedEnabled;
    }

}
