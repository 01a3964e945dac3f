/*
 * Read-only holder, filled by Gson, for a navigation entry's title, type and icon details.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedUnlockNavigationData implements Serializable {

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("type")
    @Expose
    public String type;

    /**
     * The "icon" key is a Boolean flag, while the icon image address comes from "image_url";
     * hasIcon is null when the key is absent.
     */
    @SerializedName("icon")
    @Expose
    public Boolean hasIcon;

    @SerializedName("image_url")
    @Expose
    public String iconUrl;

    public Boolean getHasIcon() {
        return hasIcon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
