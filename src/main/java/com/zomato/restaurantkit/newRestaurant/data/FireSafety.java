/*
 * Carries a fire safety section: a title, description, icon, link text and a RestaurantMenuType
 * that holds its documents, all read from JSON by Gson.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FireSafety implements Serializable {

    @Expose
    @SerializedName("fire_safety_description")
    public String description;

    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("fire_safety_title")
    public String title;

    /**
     * Has no accessor, so callers reach the documents object through this public field, which is
     * null when the key is absent.
     */
    @Expose
    @SerializedName("documents")
    public RestaurantMenuType documents;

    @Expose
    @SerializedName("fire_safety_link_text")
    public String linkText;

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the title, description and link text have setters.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
