/*
 * Gson model of an action-button payload. Each field maps to the JSON key named in its
 * SerializedName, so the Java field can be renamed but the key must match the response. Numeric
 * flags arrive as ints, and only showArrow is turned into a boolean by its getter. Because the
 * class is Serializable, Java serialization also needs timerData's type to be serializable when
 * the object is written.
 */
package com.application.zomato.nitro.home.actionButton.data;

import app.home.timer.TimerData2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionButtonAPIData implements Serializable {
    /**
     * Expose only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation; every
     * field here carries it. Colour strings are stored exactly as received, with no parsing or
     * checking.
     */
    @Expose
    @SerializedName(value = "special_message_color")
    public String specialMessageColor;

    /**
     * Kept as the raw int; a missing key leaves it at 0.
     */
    @Expose
    @SerializedName(value = "is_subscription_active")
    public int isSubscriptionActive;

    @Expose
    @SerializedName(value = "image_big_bar")
    public String imageBigBar;

    @Expose
    @SerializedName(value = "link_text")
    public String linkText;

    /**
     * A value of 1 means show. Any other value, including the 0 left by a missing key, reads as
     * false through getShowArrow.
     */
    @Expose
    @SerializedName(value = "show_arrow")
    public int showArrow;

    @Expose
    @SerializedName(value = "image_quarter_tile")
    public String imageQuarterTile;

    @Expose
    @SerializedName(value = "short_subtitle")
    public String shortSubtitle;

    @Expose
    @SerializedName(value = "title")
    public String title;

    @Expose
    @SerializedName(value = "subtitle_color")
    public String subtitleColor;

    @Expose
    @SerializedName(value = "image_half_tile")
    public String imageHalfTile;

    @Expose
    @SerializedName(value = "deeplink_url")
    public String deeplinkUrl;

    @Expose
    @SerializedName(value = "subtitle")
    public String subtitle;

    @Expose
    @SerializedName(value = "image_small_bar")
    public String imageSmallBar;

    @Expose
    @SerializedName(value = "special_message")
    public String specialMessage;

    /**
     * A raw format code that its getter returns unchanged.
     */
    @Expose
    @SerializedName(value = "action_button_format")
    public int actionButtonFormat;

    @Expose
    @SerializedName(value = "bg_url")
    public String bgUrl;

    @Expose
    @SerializedName(value = "title_text_color")
    public String titleTextColor;

    /**
     * Has a getter but no setter, so it is filled only by deserialization or by direct field
     * access.
     */
    @Expose
    @SerializedName(value = "tracking_key")
    public String trackingKey;

    /**
     * Also getter-only, and left out of toString.
     */
    @Expose
    @SerializedName(value = "timer_data")
    public TimerData2 timerData;

    public String getTrackingKey() {
        return trackingKey;
    }

    public void setIsSubscriptionActive(int isSubscriptionActive) {
        this.isSubscriptionActive = isSubscriptionActive;
    }

    public int getIsSubscriptionActive() {
        return isSubscriptionActive;
    }

    public void setImageBigBar(String imageBigBar) {
        this.imageBigBar = imageBigBar;
    }

    public String getImageBigBar() {
        return imageBigBar;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setShowArrow(int showArrow) {
        this.showArrow = showArrow;
    }

    /**
     * Returns true only for exactly 1; for example, 2 gives false.
     */
    public boolean getShowArrow() {
        return showArrow == 1;
    }

    public void setImageQuarterTile(String imageQuarterTile) {
        this.imageQuarterTile = imageQuarterTile;
    }

    public String getImageQuarterTile() {
        return imageQuarterTile;
    }

    public void setShortSubtitle(String shortSubtitle) {
        this.shortSubtitle = shortSubtitle;
    }

    public String getShortSubtitle() {
        return shortSubtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setImageHalfTile(String imageHalfTile) {
        this.imageHalfTile = imageHalfTile;
    }

    public String getImageHalfTile() {
        return imageHalfTile;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setImageSmallBar(String imageSmallBar) {
        this.imageSmallBar = imageSmallBar;
    }

    public String getImageSmallBar() {
        return imageSmallBar;
    }

    public void setSpecialMessageColor(String specialMessageColor) {
        this.specialMessageColor = specialMessageColor;
    }

    public String getSpecialMessageColor() {
        return specialMessageColor;
    }

    public void setSpecialMessage(String specialMessage) {
        this.specialMessage = specialMessage;
    }

    public String getSpecialMessage() {
        return specialMessage;
    }

    public void setActionButtonFormat(int actionButtonFormat) {
        this.actionButtonFormat = actionButtonFormat;
    }

    public int getActionButtonFormat() {
        return actionButtonFormat;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public TimerData2 getTimerData() {
        return timerData;
    }

    /**
     * Includes every field except trackingKey and timerData.
     */
    @Override
    public String toString() {
        return "ClassPojo [specialMessageColor = " + specialMessageColor + ", isSubscriptionActive = " + isSubscriptionActive + ", imageBigBar = " + imageBigBar + ", linkText = " + linkText + ", showArrow = " + showArrow + ", imageQuarterTile = " + imageQuarterTile + ", shortSubtitle = " + shortSubtitle + ", title = " + title + ", subtitleColor = " + subtitleColor + ", imageHalfTile = " + imageHalfTile + ", deeplinkUrl = " + deeplinkUrl + ", subtitle = " + subtitle + ", imageSmallBar = " + imageSmallBar + ", specialMessage = " + specialMessage + ", actionButtonFormat = " + actionButtonFormat + ", bgUrl =" + bgUrl + ", titleTextColor =" + titleTextColor + "]";
    }
}
