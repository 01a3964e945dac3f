/*
 * Holds one filter's image URL and text, bound by Gson to the image_url and text keys and read
 * through getters.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GenericFilter implements Serializable {

    @Expose
    @SerializedName("image_url")
    public String imageurl;

    @Expose
    @SerializedName("text")
    public String text;

    public String getImageurl() {
        return imageurl;
    }

    public String getText() {
        return text;
    }
}
