/*
 * Describes a featured menu logo: a title, text, a deeplink and an image URL with its dimensions,
 * all filled by Gson and exposed through getters only.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeaturedMenuLogo implements Serializable {

    /**
     * The Java name text is bound to the JSON key description.
     */
    @Expose
    @SerializedName("description")
    public String text;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("deeplink")
    public String deeplink;

    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    /**
     * Width and height are ints that stay 0 when the JSON omits them.
     */
    @Expose
    @SerializedName("image_width")
    public int width;

    @Expose
    @SerializedName("image_height")
    public int height;

    public String getDeeplink() {
        return this.deeplink;
    }

    public int getHeight() {
        return this.height;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public int getWidth() {
        return this.width;
    }

}
