/*
 * Holds profile image URLs in large and thumb sizes, plus a flag telling whether a thumb exists,
 * read from JSON by Gson.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfilePic implements Serializable {

    @Expose
    @SerializedName("large")
    public String large;

    @Expose
    @SerializedName("thumb")
    public String thumb;

    /**
     * Stays false unless the JSON sets it; of the three fields, only large has a setter.
     */
    @Expose
    @SerializedName("thumb_exists")
    public boolean thumbExists;

    public ProfilePic() {
    }

    public String getLarge() {
        return this.large;
    }

    public String getThumb() {
        return this.thumb;
    }

    public boolean isThumbExists() {
        return this.thumbExists;
    }

    public void setLarge(String large) {
        this.large = large;
    }
}
