/*
 * Models one collection page as read from JSON by Gson, on top of FilterResponseContainer. The
 * page holds a name, description, tags, owner, counts, sponsor image, share and analytics text,
 * and its list of ZCollectionItem tiles. Items arrive wrapped in ZCollectionItem.Container
 * objects: getCollectionItems unwraps them into a fresh list and setCollectionItems wraps a plain
 * list back, so callers deal with bare items. State is copied in from elsewhere in two ways,
 * setCollection from a UserCollection and the copy constructor from another response. The copy
 * constructor assigns references, so nested user, restaurant and item objects are shared between
 * source and copy.
 */
package com.application.zomato.data;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.zdatakit.common.AppIndexInfo;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.userModals.UserCompact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ZCollectionResponse extends FilterResponseContainer implements Serializable, Cloneable {

    @Expose
    @SerializedName("app_indexing_info")
    public AppIndexInfo.AppIndexInfoSection appIndexInfoSection;
    /**
     * The sponsor, analytics and ad-mob fields have inline defaults. The copy constructor does not
     * call the no-argument one, so it relies on these defaults plus its own resets.
     */
    @Expose
    @SerializedName("sponsor_image_url")
    public String sponsoredImageUrl="";
    @Expose
    @SerializedName("sponsor_image_height")
    public int sponsoredImageHeight=0;
    @Expose
    @SerializedName("sponsor_image_width")
    public int sponsoredImageWidth=0;
    @Expose
    @SerializedName("GAText")
    public String gaTitle="";
    @Expose
    @SerializedName("share_url")
    public String shareUrl="";
    /**
     * Kept as the raw int from JSON; isShowAdMob treats any non-zero value as true.
     */
    @Expose
    @SerializedName("show_ad_mob")
    public int showAdMob = 0;

    /**
     * Matches the wire shape, where each item sits inside a wrapper object, so the list holds
     * containers rather than items.
     */
    @Expose
    @SerializedName("collection_items")
    public ArrayList<ZCollectionItem.Container> collectionItems ;

    /**
     * Local flag with no JSON annotations, set through setWishListRunning and read through
     * isWishListRunning; the copy constructor does not carry it over.
     */
    public boolean mWishListRunning;

    @Expose
    @SerializedName("description")
    public String mCollectionDescription;

    @Expose
    @SerializedName("tags")
    public String mCollectionTags;

    @Expose
    @SerializedName("name")
    public String mCollectionName;

    @Expose
    @SerializedName("user_collection_id")
    public int mUserCollectionId;

    @Expose
    @SerializedName("num_restaurants")
    public int mNumberOfRestaurant;

    @Expose
    @SerializedName("num_bookmarks")
    public int mNumberOfRestBookmarked;

    @Expose
    @SerializedName("collection_type")
    public String mCollectionType;

    @Expose
    @SerializedName("user")
    public UserCompact mUser;

    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    @Expose
    @SerializedName("restaurant")
    public RestaurantCompact restaurant;

    @Expose
    @SerializedName("is_bookmarked")
    public int isBookmarked;

    @Expose
    @SerializedName("url")
    public String mWebViewUrl;

    @Expose
    @SerializedName("type")
    public String mCollectionTypeForEvents;

    @Expose
    @SerializedName("tile_size")
    public String mTileSize;

    @Expose
    @SerializedName("show_location_search")
    public int showLocationSearch;

    /**
     * Gson fills an object built by this constructor, so these defaults survive for absent keys.
     * showLocationSearch starts at 1, which isShowLocationSearch reads as true.
     * mCollectionDescription and appIndexInfoSection are left null.
     */
    public ZCollectionResponse() {
        this.mCollectionTags = "";
        this.mCollectionName = "";
        this.mUserCollectionId = 0;
        this.mNumberOfRestaurant = 0;
        this.mNumberOfRestBookmarked = 0;
        this.mCollectionType = "";
        this.mUser = new UserCompact();
        this.imageUrl = "";
        this.restaurant = new RestaurantCompact();
        this.isBookmarked = 0;
        this.mWebViewUrl = "";
        this.mCollectionTypeForEvents = "";
        this.mTileSize = "";
        this.sponsoredImageUrl = "";
        this.sponsoredImageHeight = 0;
        this.sponsoredImageWidth = 0;
        this.showLocationSearch = 1;
        mWishListRunning = false;
        collectionItems = new ArrayList<>();
    }

    public void setAppIndexInfoSection(AppIndexInfo.AppIndexInfoSection appIndexInfoSection) {
        this.appIndexInfoSection = appIndexInfoSection;
    }

    public AppIndexInfo.AppIndexInfoSection getAppIndexInfoSection() {
        return this.appIndexInfoSection;
    }

    public String getCollectionDescription() {
        return this.mCollectionDescription;
    }

    /**
     * Returns a new list on each call, empty when collectionItems is null. Edits to the list do
     * not change this response, though the items in it are the same objects. A container holding a
     * null item adds a null entry.
     */
    public ArrayList<ZCollectionItem> getCollectionItems(){
        ArrayList<ZCollectionItem> coll = new ArrayList<>();
        if(collectionItems!=null)
            for (ZCollectionItem.Container cont :collectionItems){
                coll.add(cont.getCollection());
            }
        return coll;
    }


    public String getCollectionName() {
        return this.mCollectionName ;
    }

    public int getUserCollectionId() {
        return this.mUserCollectionId ;
    }

    public String getCollectionTags() {
        return mCollectionTags ;
    }

    public int getNumberOfRestaurants() {
        return this.mNumberOfRestaurant ;
    }

    public int getNumberOfBookMarkedRest() {
        return this.mNumberOfRestBookmarked ;
    }
    public String getCollectionType() {
        return mCollectionType ;
    }

    public UserCompact getUser() {
        return  this.mUser ;
    }

    public String getImageUrl() {
        return  this.imageUrl ;
    }

    public RestaurantCompact getRestaurant() {
        return this.restaurant ;
    }

    /**
     * Any non-zero value counts as bookmarked, unlike isShowLocationSearch, which needs exactly 1.
     */
    public boolean isBookmarked() {
        if(isBookmarked == 0)
            return false;
        else
            return true ;
    }

    public String getWebViewUrl() {
        return this.mWebViewUrl ;
    }

    public String getCollectionTypeForEvents() {
        return mCollectionTypeForEvents ;
    }

    public String getTileSize() {
        return this.mTileSize;
    }

    public String getSponsoredImageUrl() {
        return sponsoredImageUrl ;
    }

    public int getSponsoredImageHeight() {
        return sponsoredImageHeight ;
    }

    public int getSponsoredImageWidth() {
        return sponsoredImageWidth ;
    }

    /**
     * Copies the UserCollection's fields over this response. gaTitle, shareUrl, showAdMob,
     * showLocationSearch, appIndexInfoSection and the wishlist flag are left as they are.
     * isBookmarked is read from the source's raw field, not through a getter.
     */
    public void setCollection(UserCollection collection) {
        // Runs first, so if the source's item list is null the loop in setCollectionItems throws
        // before any other field is copied.
        setCollectionItems(collection.getCollectionItems());
        mUserCollectionId = collection.getUserCollectionId();
        mCollectionName = collection.getCollectionName();
        mCollectionDescription = collection.getCollectionDescription();
        mCollectionTags = collection.getCollectionTags();
        mNumberOfRestaurant = collection.getNumberOfRestaurants();
        mNumberOfRestBookmarked = collection.getNumberOfBookMarkedRest();
        mCollectionType = collection.getCollectionType();
        mUser = collection.getUser();
        imageUrl = collection.getImageUrl();
        restaurant = collection.getRestaurant();
        isBookmarked = collection.isBookmarked;
        mWebViewUrl = collection.getWebViewUrl();
        mCollectionTypeForEvents = collection.getCollectionTypeForEvents();
        mTileSize = collection.getTileSize();
        sponsoredImageUrl = collection.getSponsoredImageUrl();
        sponsoredImageHeight = collection.getSponsoredImageHeight();
        sponsoredImageWidth = collection.getSponsoredImageWidth();
    }

    /**
     * Discards the old container list and builds a new one, one container per item, keeping the
     * order. Null entries are wrapped as they are, and a null argument throws NullPointerException
     * from the for-each loop.
     */
    public void setCollectionItems(ArrayList<ZCollectionItem> items){
        collectionItems = new ArrayList<>();
        for (ZCollectionItem it : items){
            ZCollectionItem.Container cont =new ZCollectionItem.Container();
            cont.setCollection(it);
            collectionItems.add(cont);
        }
    }

    public void setCollectionDescription(String description) {
        this.mCollectionDescription = description;
    }

    public void setCollectionName(String name) {
        this.mCollectionName = name ;
    }

    public void setCollectionTags(String tags) {
        this.mCollectionTags = tags ;
    }

    public void setNumberOfBookMarkedRest(int count) {
        this.mNumberOfRestBookmarked = count ;
    }

    public void setUser(UserCompact user) {
        this.mUser = user ;
    }

    /**
     * Encodes true as 1 and false as 0, matching the int that isBookmarked reads.
     */
    public void setBookmarked(boolean bookMarked) {
        this.isBookmarked = bookMarked ? 1 : 0 ;
    }

    public boolean isWishListRunning(){
        return mWishListRunning ;
    }

    public void setWishListRunning(boolean running){
        mWishListRunning = running;
    }

    public void setGaTitle(String gaTitle) {
        this.gaTitle = gaTitle;
    }

    public void setShareUrl(String url) {
        this.shareUrl = url;
    }

    public String getGaTitle() {
        return this.gaTitle;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public boolean isShowAdMob() {
        return showAdMob != 0;
    }
    /**
     * Writes 1 or 0. Other values read from JSON, such as 2, make isShowLocationSearch return
     * false.
     */
    public void setShowLocationSearch(boolean showLocationSearch) {
        if(showLocationSearch)
            this.showLocationSearch = 1;
        else
            this.showLocationSearch = 0;
    }
    public boolean isShowLocationSearch() {
        return showLocationSearch == 1 ;
    }


    /**
     * Object.clone makes a shallow copy, so the clone shares collectionItems, mUser, restaurant
     * and the other object fields with this instance. On failure it returns the result of
     * CommonUtils.logCloneFailure.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return CommonUtils.logCloneFailure(e);
        }
    }


    /**
     * Copy constructor. The resets above the try give the sponsor, analytics and ad-mob fields
     * known values even if copying fails partway.
     */
    public ZCollectionResponse(ZCollectionResponse resp) {
        sponsoredImageUrl="";
        sponsoredImageHeight=0;
        sponsoredImageWidth=0;
        gaTitle="";
        shareUrl="";
        showAdMob = 0;
        // Every field is read through resp's accessors inside one try. If resp is null or any call
        // throws, the Throwable goes to ZCrashLogger and fields not yet reached keep their current
        // values, for example null for collectionItems or mUser.
        try {
            setCollectionItems(resp.getCollectionItems());
            mUserCollectionId = resp.getUserCollectionId();
            mCollectionName = resp.getCollectionName();
            mCollectionDescription = resp.getCollectionDescription() ;
            mCollectionTags = resp.getCollectionTags() ;
            mNumberOfRestaurant = resp.getNumberOfRestaurants() ;
            mNumberOfRestBookmarked = resp.getNumberOfBookMarkedRest() ;
            mCollectionType = resp.getCollectionType() ;
            mUser = resp.getUser() ;
            imageUrl = resp.getImageUrl() ;
            restaurant = resp.getRestaurant() ;
            // Going through the boolean getter normalises the value: a source isBookmarked of 2
            // becomes 1 here.
            isBookmarked = resp.isBookmarked()?1:0 ;
            mWebViewUrl = resp.getWebViewUrl() ;
            mCollectionTypeForEvents = resp.getCollectionTypeForEvents() ;
            mTileSize = resp.getTileSize() ;
            sponsoredImageUrl = resp.getSponsoredImageUrl() ;
            sponsoredImageHeight = resp.getSponsoredImageHeight() ;
            sponsoredImageWidth = resp.getSponsoredImageWidth() ;
            // Also normalised, but by the stricter check: a source value of 2 reads as false and
            // is stored as 0.
            showLocationSearch = resp.isShowLocationSearch()?1:0 ;
            gaTitle = resp.getGaTitle() ;
            shareUrl = resp.getShareUrl() ;
            // Read straight from the field, so the raw int is copied without normalising.
            showAdMob = resp.showAdMob ;
            appIndexInfoSection = resp.getAppIndexInfoSection() ;
        }catch (Throwable e){
            ZCrashLogger.e(e);

        }
    }

    /**
     * Wrapper matching a JSON object keyed user_collection.
     */
    public static class Container implements Serializable {
        @Expose
        @SerializedName("user_collection")
        public ZCollectionResponse resp;

        public ZCollectionResponse getCollectionResponse() {
            return resp;
        }

        public void Container() {
            resp = new ZCollectionResponse();
        }

        public void setCollectionResponse(ZCollectionResponse collectionResponse) {
            this.resp = collectionResponse;
        }


    }
}
