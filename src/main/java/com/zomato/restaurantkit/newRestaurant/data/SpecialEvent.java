/*
 * Parsed settings for a highlighted event banner: whether to show it, whether tapping navigates
 * and to which URL, and the colours, tag, title and image to draw. Every field has a default of
 * false or "", so a missing key yields a hidden, non-navigating banner with empty text instead of
 * nulls. Colours are kept as raw strings; nothing here parses or validates them.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecialEvent implements Serializable {
    /**
     * Neither this flag nor navigationEnabled has a getter or setter here, so callers read the
     * fields directly.
     */
    @Expose
    @SerializedName("show")
    public boolean showEvent = false;

    @Expose
    @SerializedName("navigation")
    public boolean navigationEnabled = false;

    /**
     * Also read directly; it stays "" unless the payload supplies a URL.
     */
    @Expose
    @SerializedName("navigation_url")
    public String navigationUrl = "";

    @Expose
    @SerializedName("title_text_color")
    public String titleColor = "";

    @Expose
    @SerializedName("background_color")
    public String backgroundColor = "";

    @Expose
    @SerializedName("tag_text_color")
    public String tagTextColor = "";

    @Expose
    @SerializedName("tag_background_color")
    public String tagBackgroundColor = "";

    @Expose
    @SerializedName("tag_text")
    public String tagText = "";

    @Expose
    @SerializedName("title_text")
    public String titleText = "";

    @Expose
    @SerializedName("image_url")
    public String imageUrl = "";

    public String getTagTextColor() {
        return tagTextColor;
    }

    public String getTagText() {
        return tagText;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTagTextColor(String tagTextColor) {
        this.tagTextColor = tagTextColor;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
