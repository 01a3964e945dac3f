/*
 * Holds one bank offer as read from JSON by Gson, with a field per JSON key and a getter for each.
 * Every field except bgColor also has a setter. The class is Serializable, so an instance can be
 * passed along whole, and HomeRecommendationCard carries a list of them under bank_offers.
 */
package com.application.zomato.nitro.home.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankOffer implements Serializable {
    /**
     * Each field is bound to the JSON key in its SerializedName; Expose matters only when Gson is
     * built to skip fields that lack it. bgColor has no setter, so after parsing it can change
     * only by direct field access.
     */
    @SerializedName("bg_color")
    @Expose
    public String bgColor;
    /**
     * Numbers and flags use boxed types, so a key missing from the JSON leaves the field null
     * instead of zero or false.
     */
    @SerializedName("city_id")
    @Expose
    public Integer cityId;
    @SerializedName("deeplink_url")
    @Expose
    public String deeplinkUrl;
    @SerializedName("entity_id")
    @Expose
    public String entityId;
    @SerializedName("entity_type")
    @Expose
    public Integer entityType;
    @SerializedName("icon")
    @Expose
    public String icon;
    @SerializedName("impression_ename")
    @Expose
    public String impressionEname;
    /**
     * Null when show_right_arrow is absent, which is a third state apart from true and false.
     */
    @SerializedName("show_right_arrow")
    @Expose
    public Boolean showRightArrow;
    @SerializedName("subtitle")
    @Expose
    public String subtitle;
    @SerializedName("tap_ename")
    @Expose
    public String tapEname;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("user_id")
    @Expose
    public Integer userId;

    public String getBgColor() {
        return this.bgColor;
    }

    /**
     * May return null; unboxing the result straight into an int throws NullPointerException when
     * city_id was absent.
     */
    public Integer getCityId() {
        return this.cityId;
    }

    public String getDeeplinkUrl() {
        return this.deeplinkUrl;
    }

    public String getEntityId() {
        return this.entityId;
    }

    public Integer getEntityType() {
        return this.entityType;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getImpressionEname() {
        return this.impressionEname;
    }

    /**
     * Callers that test this directly in a condition unbox it and throw on null, so check for null
     * first or compare with Boolean.TRUE.
     */
    public Boolean getShowRightArrow() {
        return this.showRightArrow;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTapEname() {
        return this.tapEname;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(Integer entityType) {
        this.entityType = entityType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImpressionEname(String impressionEname) {
        this.impressionEname = impressionEname;
    }

    public void setShowRightArrow(Boolean showRightArrow) {
        this.showRightArrow = showRightArrow;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTapEname(String tapEname) {
        this.tapEname = tapEname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
