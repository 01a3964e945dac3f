/*
 * Turns a Restaurant into the display and tracking fields of a rail card. The fields are filled
 * either by one of two constructors or by Gson from JSON keys such as heading_text. Both
 * constructors copy the same restaurant getters. They differ only in entity type, deeplink, image
 * fallback and where the location text comes from. After construction, callers read values through
 * getters and can overwrite most annotated fields through setters. resPromo is final and is fixed
 * by whichever constructor runs.
 */
package com.library.zomato.ordering.data.rail;

import com.library.zomato.ordering.data.Restaurant;
import com.library.zomato.ordering.data.homepromo.HomePromo;
import com.library.zomato.ordering.nitro.home.searchV2.tracking.SearchTrackingData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.zdatakit.restaurantModals.KeyValue;
import com.zomato.zdatakit.userModals.UserRating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Rail implements Serializable {

    @SerializedName("entity_type")
    @Expose
    public String entityType;

    @SerializedName("entity_id")
    @Expose
    public int entityId;

    @SerializedName("heading_text")
    @Expose
    public String headingText;

    @SerializedName("description_text")
    @Expose
    public String descriptionText;

    /**
     * Neither constructor sets highlightText. It is non-null only after Gson reads highlight_text
     * or setHighlightText is called.
     */
    @SerializedName("highlight_text")
    @Expose
    public String highlightText;

    @SerializedName("image_path")
    @Expose
    public String imagePath;

    @SerializedName("rating")
    @Expose
    public UserRating rating;

    @SerializedName("delivery_time_text")
    @Expose
    public String deliveryTimeText;

    @SerializedName("set_location_text")
    @Expose
    public String setLocationText;

    @SerializedName("salt_promo_text")
    @Expose
    public String saltPromoText;

    @SerializedName("deeplink")
    @Expose
    public String deeplink;

    /**
     * The JSON key tracking_data lands in adsMetaData, so the field name does not match its key.
     * The constructors fill it from getAdsMetaDeta().
     */
    @SerializedName("tracking_data")
    @Expose
    public List<KeyValue> adsMetaData;

    public TextData runnerObject;

    public TextData ddtObject;

    public String exclusiveText;

    public SearchTrackingData searchTrackingData;

    /**
     * True exactly when the restaurant's getO2ZLoyaltyObject() was non-null at construction. No
     * setter updates it later.
     */
    public boolean isPiggyBankPartner;

    public String costPerPerson;

    /**
     * Final, so it is assigned once in whichever constructor runs and has no setter.
     */
    public final HomePromo resPromo;

    /**
     * Builds a card with entity type "res" and a deeplink made of a fixed order prefix plus the
     * id, so id 1234 gives a deeplink ending in /1234. A null restaurant, or a null result from
     * getOffer(), throws NullPointerException here.
     */
    public Rail(Restaurant restaurant) {
        this.entityType = "res";
        this.entityId = restaurant.getId();
        this.headingText = restaurant.getName();
        this.descriptionText = restaurant.getCuisines();
        this.imagePath = restaurant.getO2FeaturedImageThumb();
        this.rating = restaurant.getUserRating();
        // The average delivery time is cast to int before it becomes text, so a fraction is cut
        // off, not rounded: if it returns 32.7, the text is "32".
        this.deliveryTimeText =  ((int)restaurant.getAvgDeliveryTime()) + "";
        // Checks both the location and its address, falling back to an empty string, so this
        // constructor never leaves setLocationText null.
        this.setLocationText = restaurant.getLocation() != null && restaurant.getLocation().getAddress() != null
                ? restaurant.getLocation().getAddress() : "";
        this.saltPromoText = restaurant.getOffer().getSubText();
        this.deeplink = "zomato://order/" + restaurant.getId();
        this.runnerObject = restaurant.getO2Runnerobject();
        this.ddtObject = restaurant.getO2DdtObject();
        this.exclusiveText = restaurant.getExclusiveZomatoText();
        this.searchTrackingData = restaurant.getSearchTrackingData();
        this.isPiggyBankPartner = restaurant.getO2ZLoyaltyObject() != null;
        this.costPerPerson = restaurant.getCostPerPerson();
        this.resPromo = restaurant.getResPromoObject();
        this.adsMetaData = restaurant.getAdsMetaDeta();


    }

    public List<KeyValue> getAdsMetaData() {
        return adsMetaData;
    }

    public String getCostPerPerson() {
        return costPerPerson;
    }

    public TextData getDdtObject() {
        return ddtObject;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeliveryTimeText() {
        return deliveryTimeText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public int getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getExclusiveText() {
        return exclusiveText;
    }

    public String getHeadingText() {
        return headingText;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public String getImagePath() {
        return imagePath;
    }

    public UserRating getRating() {
        return rating;
    }

    public HomePromo getResPromo() {
        return resPromo;
    }

    public TextData getRunnerObject() {
        return runnerObject;
    }

    public String getSaltPromoText() {
        return saltPromoText;
    }

    public SearchTrackingData getSearchTrackingData() {
        return searchTrackingData;
    }

    public String getSetLocationText() {
        return setLocationText;
    }

    public boolean isPiggyBankPartner() {
        return isPiggyBankPartner;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeliveryTimeText(String deliveryTimeText) {
        this.deliveryTimeText = deliveryTimeText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setHeadingText(String headingText) {
        this.headingText = headingText;
    }

    public void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setRating(UserRating rating) {
        this.rating = rating;
    }

    public void setSaltPromoText(String saltPromoText) {
        this.saltPromoText = saltPromoText;
    }

    public void setSearchTrackingData(SearchTrackingData searchTrackingData) {
        this.searchTrackingData = searchTrackingData;
    }

    public void setSetLocationText(String setLocationText) {
        this.setLocationText = setLocationText;
    }


    /**
     * Variant for callers that supply their own deeplink and entity type. Unlike the one-argument
     * constructor, it takes the address straight from getAddress(), so setLocationText can end up
     * null. The same null-restaurant and null-offer conditions apply.
     */
    public Rail(Restaurant restaurant, String deeplink, String type) {
        this.entityType = type;
        this.entityId = restaurant.getId();
        this.headingText = restaurant.getName();
        this.descriptionText = restaurant.getCuisines();
        // Falls back to the full-size featured image only when the thumbnail is null; an empty
        // thumbnail string is still used.
        this.imagePath = (null == restaurant.getO2FeaturedImageThumb()) ? restaurant.getO2FeaturedImage() : restaurant.getO2FeaturedImageThumb();
        this.rating = restaurant.getUserRating();
        this.deliveryTimeText =  ((int)restaurant.getAvgDeliveryTime()) + "";
        this.setLocationText = restaurant.getAddress();
        this.saltPromoText = restaurant.getOffer().getSubText();
        this.deeplink = deeplink;
        this.runnerObject = restaurant.getO2Runnerobject();
        this.ddtObject = restaurant.getO2DdtObject();
        this.exclusiveText = restaurant.getExclusiveZomatoText();
        this.searchTrackingData = restaurant.getSearchTrackingData();
        this.isPiggyBankPartner = restaurant.getO2ZLoyaltyObject() != null;
        this.costPerPerson = restaurant.getCostPerPerson();
        this.resPromo = restaurant.getResPromoObject();
        this.adsMetaData = restaurant.getAdsMetaDeta();

    }


}
