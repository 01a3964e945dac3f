/*
 * Describes one promotional creative read from JSON by Gson: action text, background color or
 * image, deeplink, tag title and colors, subtitle, creative type and ad metadata as KeyValue
 * pairs. Several older fields stay mapped and readable but are marked deprecated. Besides the JSON
 * fields, the object carries an isTracked flag that callers set through setTracked and read
 * through isTracked, so the same instance records whether it has already been tracked.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.zomato.zdatakit.restaurantModals.KeyValue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RallaTia implements Serializable {

    /**
     * Default for tagTextColor and subtitleColor, which Gson leaves in place when the JSON lacks
     * those keys.
     */
    public static final String DEFAULT_TEXT_COLOR = "#FFFFFF";

    @Expose
    @SerializedName("action_text")
    public String actionText;

    @Expose
    @SerializedName("action_text_color")
    public String actionTextColor;

    /**
     * Deprecated fields are still bound to their keys, so Gson keeps filling them; of these, only
     * thumbImage and title have getters.
     */
    @Expose
    @SerializedName("alignment")
    @Deprecated
    public String alignment;

    @Expose
    @SerializedName("bg_color")
    public String bgColor;

    @Expose
    @SerializedName("bg_image")
    public String bgImage;

    @Expose
    @SerializedName("bottom_image")
    @Deprecated
    public String bottomImage;

    @Expose
    @SerializedName("button_text")
    @Deprecated
    public String buttonText;

    @Expose
    @SerializedName("deeplink_url")
    public String deeplinkUrl;

    /**
     * Boxed Integer, so it is null rather than 0 when the JSON omits position.
     */
    @Expose
    @SerializedName("position")
    @Deprecated
    public Integer position;

    @Expose
    @SerializedName("tag_bg_color")
    public String tagBgColor;

    @Expose
    @SerializedName("tag_text_color")
    public String tagTextColor = DEFAULT_TEXT_COLOR;

    @Expose
    @SerializedName("tag_title")
    public String tagTitle;

    @Expose
    @SerializedName("thumb_image")
    @Deprecated
    public String thumbImage;

    @Expose
    @SerializedName("thumb_image_right")
    @Deprecated
    public String rightThumbImage;

    @Expose
    @SerializedName("title")
    @Deprecated
    public String title;

    @Expose
    @SerializedName("title_color")
    @Deprecated
    public String titleColor;

    @Expose
    @SerializedName("tracking_data")
    @Deprecated
    public TrackingData trackingData;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("subtitle_color")
    public String subtitleColor = DEFAULT_TEXT_COLOR;

    /**
     * Defaults to "text" when the JSON has no creative_type.
     */
    @Expose
    @SerializedName("creative_type")
    public String creativeType = "text";

    /**
     * Null when the key is absent, because no empty list is created.
     */
    @Expose
    @SerializedName("ads_meta_data")
    public ArrayList<KeyValue> adsMetaDeta;

    /**
     * Not annotated and not set by the constructor; it starts false and changes only through
     * setTracked or direct assignment.
     */
    public boolean isTracked = false;

    /**
     * The no-argument constructor is empty, so the field initializers supply the defaults when
     * Gson builds the object.
     */
    public RallaTia() {
    }

    public String getActionText() {
        return actionText;
    }

    public String getActionTextColor() {
        return actionTextColor;
    }

    public ArrayList<KeyValue> getAdsMetaDeta() {
        return adsMetaDeta;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getCreativeType() {
        return creativeType;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public String getTagBgColor() {
        return tagBgColor;
    }

    public String getTagTextColor() {
        return tagTextColor;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    @Deprecated
    public String getThumbImage() {
        return thumbImage;
    }

    @Deprecated
    public String getTitle() {
        return title;
    }

    public boolean isTracked() {
        return isTracked;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public void setTagTextColor(String tagTextColor) {
        this.tagTextColor = tagTextColor;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    /**
     * Deprecated along with the field it writes.
     */
    @Deprecated
    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    /**
     * Writes the same flag that isTracked returns, and nothing else in the class reads it.
     */
    public void setTracked(boolean tracked) {
        isTracked = tracked;
    }
}
