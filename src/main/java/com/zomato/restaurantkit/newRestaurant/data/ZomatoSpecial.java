/*
 * Holds a promotional block parsed from JSON by Gson: header and subheader text with their colors,
 * short and full body text, an image and a deeplink. Colors are kept as strings and are not parsed
 * here. Only deeplink, header text color and image have getters and setters; the other fields are
 * read directly, since all are public.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZomatoSpecial implements Serializable {

    /**
     * The short and full body texts are stored separately; nothing here derives one from the
     * other.
     */
    @Expose
    @SerializedName("body_text_full")
    public String bodyTextFull;
    @Expose
    @SerializedName("body_text_short")
    public String bodyTextShort;
    @Expose
    @SerializedName("deeplink")
    public String deeplink;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("header_text")
    public String headerText;
    @Expose
    @SerializedName("header_subtext")
    public String headerSubtext;

    @Expose
    @SerializedName("header_text_color")
    public String headerTextColor;

    @Expose
    @SerializedName("header_subtext_color")
    public String headerSubtextColor;

    public String getDeeplink() {
        return deeplink;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    public String getImage() {
        return image;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setHeaderTextColor(String headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
