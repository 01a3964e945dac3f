/*
 * Models one collection of restaurants as parsed from JSON by Gson, with each field tied to a JSON
 * key through @SerializedName. Both constructors reset the same fields to empty defaults. Identity
 * is the numeric collection id alone: equals and hashCode both read only mUserCollectionId. Items
 * arrive wrapped in ZCollectionItem.Container objects and are unwrapped on request by
 * getCollectionItems. The nested Container wraps one collection under the "user_collection" key,
 * and lists of those containers are what UserCollectionWrapper holds.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.userModals.UserCompact;

import app.ui.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class UserCollection implements Serializable, Cloneable {

    public static final String TYPE_EDITOR = "editor";

    @Expose
    @SerializedName("sponsor_image_url")
    public String sponsoredImageUrl = "";

    @Expose
    @SerializedName("sponsor_image_height")
    public int sponsoredImageHeight = 0;

    @Expose
    @SerializedName("sponsor_image_width")
    public int sponsoredImageWidth = 0;

    @Expose
    @SerializedName("share_url")
    public String shareUrl;

    @Expose
    @SerializedName("collection_items")
    public ArrayList<ZCollectionItem.Container> collectionItems = new ArrayList<>();

    @Expose
    @SerializedName("user_collection_id")
    public int mUserCollectionId = 0;

    @Expose
    @SerializedName("name")
    public String mCollectionName = "";

    @Expose
    @SerializedName("description")
    public String mCollectionDescription = "";

    @Expose
    @SerializedName("tags")
    public String mCollectionTags = "";

    @Expose
    @SerializedName("num_restaurants")
    public int mNumberOfRestaurant = 0;

    @Expose
    @SerializedName("num_bookmarks")
    public int mNumberOfRestBookmarked = 0;

    @Expose
    @SerializedName("collection_type")
    public String mCollectionType = "";

    @Expose
    @SerializedName("user")
    public UserCompact mUser = new UserCompact();

    @Expose
    @SerializedName("image_url")
    public String imageUrl = "";

    @Expose
    @SerializedName("restaurant")
    public RestaurantCompact restaurant = new RestaurantCompact();

    @Expose
    @SerializedName("is_bookmarked")
    public int isBookmarked = 0;

    public boolean mWishListRunning = false;

    @Expose
    @SerializedName("type")
    public String mCollectionTypeForEvents = "";

    @Expose
    @SerializedName("url")
    public String mWebViewUrl = "";

    @Expose
    @SerializedName("tile_size")
    public String mTileSize = null;

    /**
     * The constructor repeats the field initializers, with one difference: mTileSize ends up as an
     * empty string, not the null its initializer gives. The sponsored image fields, shareUrl and
     * collectionItems are not touched here and keep their initializer values.
     */
    public UserCollection() {
        super();
        mUserCollectionId = 0;
        mCollectionName = "";
        mCollectionDescription = "";
        mCollectionTags = "";
        mNumberOfRestaurant = 0;
        mNumberOfRestBookmarked = 0;
        mCollectionType = "";
        mUser = new UserCompact();
        imageUrl = "";
        restaurant = new RestaurantCompact();
        isBookmarked = 0;
        mWishListRunning = false;
        mCollectionTypeForEvents = "";
        mWebViewUrl = "";
        mTileSize = "";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares collectionItems, mUser and restaurant
     * with the original. A change to one of those shared objects shows through both copies.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return CommonUtils.logCloneFailure(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // isAssignableFrom lets an instance of a subclass compare equal to a UserCollection with
        // the same id.
        if (!UserCollection.class.isAssignableFrom(o.getClass())) {
            return false;
        }

        UserCollection tempObj = (UserCollection)o;
        // Only the id is compared. For example, two objects that both have id 42 but different
        // names are equal.
        return mUserCollectionId == tempObj.mUserCollectionId;
    }

    @Override
    public int hashCode() {
        return mUserCollectionId;
    }

    public String getCollectionDescription() {
        return mCollectionDescription;
    }

    /**
     * Builds a new list on each call by taking the collection out of each container in order. A
     * null collectionItems gives an empty list rather than null. Adding to the returned list
     * leaves collectionItems unchanged.
     */
    public ArrayList<ZCollectionItem> getCollectionItems() {
        ArrayList<ZCollectionItem> tempCollectionItem = new ArrayList<>();
        if(collectionItems != null) {
            for (ZCollectionItem.Container tempItem : collectionItems) {
                tempCollectionItem.add(tempItem.getCollection());
            }
        }

        return tempCollectionItem;
    }

    public String getCollectionName() {
        return mCollectionName;
    }

    public String getCollectionTags() {
        return mCollectionTags;
    }

    public String getCollectionType() {
        return mCollectionType;
    }

    public String getCollectionTypeForEvents() {
        return mCollectionTypeForEvents;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getNumberOfBookMarkedRest() {
        return mNumberOfRestBookmarked;
    }

    public int getNumberOfRestaurants() {
        return mNumberOfRestaurant;
    }

    public RestaurantCompact getRestaurant() {
        return restaurant;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSponsoredImageHeight() {
        return sponsoredImageHeight;
    }

    public String getSponsoredImageUrl() {
        return sponsoredImageUrl;
    }

    public int getSponsoredImageWidth() {
        return sponsoredImageWidth;
    }

    public String getTileSize() {
        return mTileSize;
    }

    public UserCompact getUser() {
        return mUser;
    }

    public int getUserCollectionId() {
        return mUserCollectionId;
    }

    public String getWebViewUrl() {
        return mWebViewUrl;
    }

    /**
     * The bookmark flag is stored as an int. Any nonzero value counts as bookmarked, not only 1.
     */
    public boolean isBookmarked() {
        return isBookmarked != 0;
    }

    public boolean isWishListRunning() {
        return mWishListRunning;
    }

    /**
     * Writes the flag back in its numeric form: true becomes 1 and false becomes 0. For example,
     * setBookmarked(true) followed by isBookmarked() returns true.
     */
    public void setBookmarked(boolean bookmarked) {
        this.isBookmarked = bookmarked ? 1 : 0;
    }

    public void setCollectionDescription(String tempCollectionDescription) {
        mCollectionDescription = tempCollectionDescription;
    }

    public void setCollectionName(String tempCollectionName) {
        mCollectionName = tempCollectionName;
    }

    public void setCollectionTag(String tempCollectionTag) {
        mCollectionTags = tempCollectionTag;
    }

    public void setCollectionType(String tempType) {
        mCollectionType = tempType;
    }

    public void setCollectionTypeForEvents(String type) {
        mCollectionTypeForEvents = type;
    }

    public void setImageUrl(String tempUrl) {
        imageUrl = tempUrl;
    }

    public void setNumberOfBookMarkedRest(int i) {
        mNumberOfRestBookmarked = i;
    }

    public void setNumberOfRestaurants(int i) {
        mNumberOfRestaurant = i;
    }

    public void setRestaurant(RestaurantCompact restaurantCompact) {
        restaurant = restaurantCompact;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSponsoredImageHeight(int height) {
        this.sponsoredImageHeight = height;
    }

    public void setSponsoredImageUrl(String url) {
        this.sponsoredImageUrl = url;
    }

    public void setSponsoredImageWidth(int width) {
        this.sponsoredImageWidth = width;
    }

    public void setTileSize(String tileSize) {
        mTileSize = tileSize;
    }

    public void setUser(UserCompact userCompact) {
        this.mUser = userCompact;
    }

    public void setUserCollectionId(int id) {
        mUserCollectionId = id;
    }

    public void setWebViewUrl(String webViewUrl) {
        mWebViewUrl = webViewUrl;
    }

    public void setWishListRunning(boolean running) {
        mWishListRunning = running;
    }

    /**
     * Matches the JSON shape in which each collection object is nested under a "user_collection"
     * key. UserCollectionWrapper's lists hold these containers.
     */
    public static class Container implements Serializable {

        @Expose
        @SerializedName("user_collection")
        public UserCollection userCollection = new UserCollection();

        public UserCollection getCollection() {
            return userCollection;
        }

        /**
         * Replaces the wrapped collection. UserCollectionWrapper uses this to wrap plain
         * collections again when it rebuilds its lists.
         */
        public void setRestCollection(UserCollection newCol) {
            userCollection = newCol;
        }
    }

    /**
     * Sets the same defaults as the no-arg constructor but takes the given id. Because equality
     * depends only on the id, an object built this way equals any loaded collection that has that
     * id.
     */
    public UserCollection(int collectionId) {
        super();
        mUserCollectionId = collectionId;
        mCollectionName = "";
        mCollectionDescription = "";
        mCollectionTags = "";
        mNumberOfRestaurant = 0;
        mNumberOfRestBookmarked = 0;
        mCollectionType = "";
        mUser = new UserCompact();
        imageUrl = "";
        restaurant = new RestaurantCompact();
        isBookmarked = 0;
        mWishListRunning = false;
        mCollectionTypeForEvents = "";
        mWebViewUrl = "";
        mTileSize = "";
    }
}
