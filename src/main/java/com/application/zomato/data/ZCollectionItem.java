/*
 * Represents one tile in a collection listing: a nested Restaurant plus display flags and ad
 * metadata read from JSON by Gson. The integer flags featured and big_tile are exposed as booleans
 * through getters and setters. Ad tracking uses this data in two ways: getJumboAdsMetaDataMap
 * hands the ads_meta_data pairs to ActivityUtils.buildJumboPayload, while getJumboPayload builds
 * its own ordered map from the banner id and the restaurant's rating. The nested Container matches
 * a JSON wrapper object keyed collection_item.
 */
package com.application.zomato.data;

import com.zomato.zdatakit.restaurantModals.KeyValue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.util.CommonUtils;
import app.base.tracking.ads.ActivityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ZCollectionItem implements Serializable, Cloneable {

    @Expose
    @SerializedName("entity_type")
    public String collectionEntityType ;

    @Expose
    @SerializedName("review_str")
    public String collectionReviewString ;

    @Expose
    @SerializedName("search_param")
    public String collectionSearchParam = "";

    /**
     * Starts as an empty Restaurant so getJumboPayload and getRestaurant find an object unless
     * JSON or setRestaurant replaces it.
     */
    @Expose
    @SerializedName("restaurant")
    public Restaurant restaurant = new Restaurant();

    @Expose
    @SerializedName("banner_id")
    public int bannerId;

    @Expose
    @SerializedName("entity_ids")
    public String collectionIds ;

    @Expose
    @SerializedName("count")
    public int collectionCount ;

    @Expose
    @SerializedName("featured")
    public int featured ;

    @Expose
    @SerializedName("big_tile")
    public int bigTile;

    @Expose
    @SerializedName("featured_text")
    public String featuredText ;

    @Expose
    @SerializedName("ads_meta_data")
    public ArrayList<KeyValue> adsMetaData;

    @Expose
    @SerializedName("is_boosted_ad")
    public boolean isBoostedAd;

    public boolean isTrackedForBoostedAd;

    public void setTrackedForBoostedAd(boolean trackedForBoostedAd) {
        isTrackedForBoostedAd = trackedForBoostedAd;
    }

    public void setRestaurant(Restaurant rest){
        restaurant = rest;
    }

    public ArrayList<KeyValue> getAdsMetaData() {
        return adsMetaData;
    }

    /**
     * Delegates entirely to ActivityUtils.buildJumboPayload with the raw adsMetaData list, which
     * may be null if the payload had none.
     */
    public Map<String,String> getJumboAdsMetaDataMap(String key, String value) {
        return ActivityUtils.buildJumboPayload(key,value,adsMetaData);
    }

    /**
     * Builds an eight-entry LinkedHashMap, so anything that iterates it sees the keys in the order
     * they are put below.
     */
    public Map<String,String> getJumboPayload(int position, int screen, String action, boolean isNewAd){
        // Fixed version tag, written as the last entry of every payload.
        String strVersion = "2";
        Map<String, String> ecommerce = new LinkedHashMap<>(8);
        // A zero banner id is sent as an empty string. Example: bannerId 0, screen 3, position 5
        // gives banner_id "", ad_position "3" and collection_id "5".
        ecommerce.put("banner_id", bannerId == 0 ? "" : String.valueOf(bannerId));
        ecommerce.put("ad_position", String.valueOf(screen));
        ecommerce.put("display_page", "collection");
        ecommerce.put("action", action);
        ecommerce.put("collection_id", String.valueOf(position));
        // Falls back to "" when either the restaurant or its user rating is null; otherwise the
        // aggregate rating string is passed through.
        ecommerce.put("rating", restaurant != null && restaurant.getUserRating()!=null ? restaurant.getUserRating().getAggregateRating() : "");
        // "1" when isNewAd is true, otherwise "0".
        ecommerce.put("isNewAd", isNewAd ? "1" : "0");
        ecommerce.put("version", strVersion);
        return ecommerce;
    }

    public boolean isBoostedAd() {
        return isBoostedAd;
    }

    /**
     * Replaces null string defaults with empty strings and zeros. Gson fills an object built by
     * this no-argument constructor, so these values remain for any key missing from the JSON.
     */
    public ZCollectionItem() {
        this.collectionEntityType = "";
        this.collectionReviewString = "";
        this.collectionSearchParam = "";
        this.collectionIds = "" ;
        this.collectionCount = 0 ;
        this.featuredText = "" ;
        this.featured = 0 ;
        this.bigTile = 0;

        this.isTrackedForBoostedAd = false;
    }

    /**
     * @return The collectionEntityType
     */
    public String getCollectionEntityType() {
        return collectionEntityType;
    }

    /**
     * @param collectionEntityType
     *            The CollectionEntityType
     */
    public void setCollectionEntityType(String collectionEntityType) {
        this.collectionEntityType = collectionEntityType;
    }

    /**
     * @return The collectionReviewString
     */
    public String getCollectionReviewString() {
        return collectionReviewString;
    }

    /**
     * @param collectionReviewString
     *            The CollectionReviewString
     */
    public void setCollectionReviewString(String collectionReviewString) {
        this.collectionReviewString = collectionReviewString;
    }

    /**
     * @return The collectionSearchParam
     */
    public String getCollectionSearchParam() {
        return collectionSearchParam;
    }

    public Restaurant getRestaurant(){
        return restaurant;
    }

    /**
     * @param collectionSearchParam
     *            The CollectionSearchParam
     */
    public void setCollectionSearchParam(String collectionSearchParam) {
        this.collectionSearchParam = collectionSearchParam;
    }

    public String getCollectionIds() {
        return collectionIds;
    }

    public void setCollectionIds(String collectionIds) {
        this.collectionIds = collectionIds;
    }

    /**
     * @return The collectionCount
     */
    public int getCollectionCount() {
        return collectionCount;
    }

    /**
     * Only the exact value 1 counts; any other integer from JSON reads as false. isBigTile follows
     * the same rule.
     */
    public boolean isFeatured(){
        return featured == 1 ;
    }

    public boolean isBigTile(){
        return bigTile == 1 ;
    }


    /**
     * Stores 1 or 0, the encoding that isBigTile decodes. setFeatured does the same for
     * isFeatured.
     */
    public void setBigTile(boolean big){
        if(big)
            bigTile = 1;
        else
            bigTile = 0;
    }

    public void setFeatured(boolean fet){
        if(fet)
            featured = 1;
        else
            featured = 0;
    }


    /**
     * Same value as getCollectionFeaturedText. Both pairs of featured-text accessors read and
     * write the single featuredText field.
     */
    public String getFeaturedText(){
        return getCollectionFeaturedText();
    }

    public void setFeaturedText(String featuredText) {
        this.featuredText = featuredText;
    }

    /**
     * @param collectionCount
     *            The CollectionCount
     */
    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    /**
     * @return The featuredText
     */
    public String getCollectionFeaturedText() {
        return featuredText;
    }

    /**
     * @param featuredText
     *            The FeaturedText
     */
    public void setCollectionFeaturedText(String featuredText) {
        this.featuredText = featuredText;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares restaurant and adsMetaData with this
     * item. On failure it returns the result of CommonUtils.logCloneFailure instead of rethrowing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return CommonUtils.logCloneFailure(e);
        }

    }

    public boolean isTrackedForBoostedAd() {
        return isTrackedForBoostedAd;
    }

    public static class Container implements Serializable {

        @Expose
        @SerializedName("collection_item")
        public ZCollectionItem collectionItem;

        public ZCollectionItem getCollection() {
            return collectionItem;
        }

        public void setCollection(ZCollectionItem collection) {
            collectionItem = collection;
        }

        /**
         * Pre-fills collectionItem so getCollection returns a non-null item for a newly built
         * container.
         */
        public Container() {
            collectionItem = new ZCollectionItem();
        }
    }
}
