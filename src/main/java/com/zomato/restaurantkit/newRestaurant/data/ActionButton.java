/*
 * Holds one call-to-action button as read from JSON through Gson: each public String field is
 * bound to a snake_case key by @SerializedName and marked @Expose. Getters and setters only read
 * or write those fields, with no checks or derived values, so anything absent from the JSON stays
 * null. Callers can also read or write the public fields directly, and that is the only way to
 * reach the two tracking names.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionButton implements Serializable {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("title_color")
    public String titleColor;

    @Expose
    @SerializedName("subtitle_color")
    public String subtitleColor;

    @Expose
    @SerializedName("action_type")
    public String actionType;

    @Expose
    @SerializedName("button_type")
    public String buttonType;

    @Expose
    @SerializedName("button_text")
    public String buttonText;

    @Expose
    @SerializedName("button_subtext")
    public String buttonSubtext;

    /**
     * The Java name keeps the JSON key's snake_case spelling, and its getter is named to match.
     */
    @Expose
    @SerializedName("image_url")
    public String image_url;

    @Expose
    @SerializedName("button_deeplink")
    public String buttonDeeplink;

    /**
     * Read only through the field itself, because neither this nor trackingTapName has an
     * accessor.
     */
    @Expose
    @SerializedName("tracking_impression_name")
    public String trackingImpressionName;

    @Expose
    @SerializedName("tracking_tap_name")
    public String trackingTapName;

    public String getActionType() {
        return actionType;
    }

    public String getButtonDeeplink() {
        return buttonDeeplink;
    }

    public String getButtonSubtext() {
        return buttonSubtext;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }


    /**
     * Only seven of the twelve fields have setters; the deeplink, subtext, image URL and tracking
     * names can change only by assigning the field.
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }
}
