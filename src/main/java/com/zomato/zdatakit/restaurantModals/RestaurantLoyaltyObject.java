/*
 * Holds a loyalty banner's title, as a TextAndColorObject, and an image string, both read by Gson
 * from JSON and exposed through getters only.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestaurantLoyaltyObject implements Serializable {

    @SerializedName("title")
    @Expose
    public TextAndColorObject title;

    @SerializedName("image")
    @Expose
    public String image;

    public String getImage() {
        return image;
    }

    public TextAndColorObject getTitle() {
        return title;
    }
}
