package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A showcase (an introductory dialog of a feature, e.g. Gold): title, description, the action
 * button's text and colour, and where the action leads (a deeplink, else a web url). Cached as a
 * serialized object.
 */
public class Showcase implements Serializable {

    @Expose
    @SerializedName("title")
    public String showcaseTitle;

    @Expose
    @SerializedName("description")
    public String showcaseDescription;

    @Expose
    @SerializedName("action_button_text")
    public String actionButtonText;

    @Expose
    @SerializedName("action_button_color")
    public String actionButtonColor;

    @Expose
    @SerializedName("deeplink")
    public String deeplink;

    @Expose
    @SerializedName("url")
    public String url;

    public String getShowcaseTitle() {
        return showcaseTitle;
    }

    public String getShowcaseDescription() {
        return showcaseDescription;
    }

    public String getActionButtonText() {
        return actionButtonText;
    }

    public String getActionButtonColor() {
        return actionButtonColor;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getUrl() {
        return url;
    }
}
