/*
 * Holds one added place as Gson parses it from the listings reply: the restaurant under
 * "res_details", plus date added, status text and colour, banner text and an enabled flag.
 * Extending CustomRecyclerViewData lets it sit in the adapter's list next to the page header. The
 * activity tags each instance with view type 111 before display.
 */
package com.application.zomato.activities.addedplaces;

import com.application.zomato.data.Restaurant;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddedPlace extends CustomRecyclerViewData implements Serializable {

    @Expose
    @SerializedName("res_details")
    public Restaurant restaurant;

    @Expose
    @SerializedName("color_code")
    public String colorCodeString;

    @Expose
    @SerializedName("date_added")
    public String dateAdded;

    @Expose
    @SerializedName("enabled")
    public int enabled;

    @Expose
    @SerializedName("status_text")
    public String statusText;

    @Expose
    @SerializedName("banner_text")
    public String bannerText;

    public String getBannerText() {
        return bannerText;
    }

    public String getColorCodeString() {
        return colorCodeString;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public int getEnabled() {
        return enabled;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public String getStatusText() {
        return statusText;
    }
}
