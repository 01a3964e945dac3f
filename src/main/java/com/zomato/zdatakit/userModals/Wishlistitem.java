/*
 * Represents one restaurant entry in a user's lists, parsed by Gson and also passed between
 * Android components as a Parcelable. Rating, vote and color values live in a nested UserRating,
 * place data in RestaurantLocation and the list flags in Wishlistuser, and most accessors here
 * delegate to those. Each constructor creates the three nested objects before anything else.
 * Identity rests on the numeric id alone, and only the simple fields cross a Parcel.
 */
package com.zomato.zdatakit.userModals;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.RestaurantLocation;

import java.io.Serializable;

public class Wishlistitem implements Serializable,Parcelable {


    /**
     * Has no Gson annotation. It travels only through the Parcel, as a byte of 1 or 0.
     */
    public boolean wishlistRunning;

    @Expose
    @SerializedName("id")
    public int id;

    public String getLocality() {
        return location.getLocality();
    }

    public String getLocalityVerbose() {
        return location.getLocalityVerbose();
    }

    @Expose
    @SerializedName("location")
    public RestaurantLocation location;

    public String getName() {
        return name;
    }

    @Expose
    @SerializedName("name")
    public String name;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Expose
    @SerializedName("mobile_phone")
    public String phone;

    public String getRatingColor() {
        return userRating.ratingColor;
    }

    public void setRatingColor(String c) {
        this.userRating.ratingColor = c;
    }

    public String getRatingText() {
        return userRating.ratingText;
    }

    public void setRatingText(String rt) {
        this.userRating.ratingText = rt;
    }

    public UserRating getUserRating() {
        return userRating;
    }

    @Expose
    @SerializedName("user_rating")
    public UserRating userRating;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String t) {
        this.thumb = t;
    }

    @Expose
    @SerializedName("thumb")
    public String thumb;

    public String get_url() {
        return url;
    }

    public int get_id() {
        return id;
    }

    public String get_cuisines() {
        return cuisines;
    }

    @Expose
    @SerializedName("cuisines")
    public String cuisines;


    public int getVotes() {
        // Parses the vote text as an int, so "120" gives 120. A null userRating, null votes or
        // empty votes give 0. Non-numeric text makes Integer.parseInt throw NumberFormatException.
        if (userRating != null && userRating.votes != null && !userRating.votes.isEmpty()){
            return Integer.parseInt(userRating.votes);
        }
        return 0;
    }

    public void setVotes(int value) {
        // Stores the count back as text to match the string field on UserRating, so 45 becomes
        // "45".
        this.userRating.votes = String.valueOf(value);
    }

    public double getRating() {
        // Parses the aggregate text, so "3.8" gives 3.8, while null or empty gives 0.
        if (userRating.aggregateRating != null && !userRating.aggregateRating.isEmpty()){
            return Double.parseDouble(userRating.aggregateRating);
        }
        return 0;
    }

    @Expose
    @SerializedName("url")
    public String url;

    @Override
    public boolean equals(Object obj) {
        // Equality rests on id alone, so two items with the same id but different names compare
        // equal, and every item still at the default id 0 equals every other. hashCode returns the
        // same id, which keeps the two consistent for HashSet and HashMap keys.
        if (obj instanceof Wishlistitem) {
            Wishlistitem o = (Wishlistitem) obj;
            return o.get_id() == this.id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public Wishlistuser getWishlistuser() {
        return wishlistuser;
    }

    @Expose
    @SerializedName("user")
    public Wishlistuser wishlistuser;

    /**
     * This and the list-flag accessors below read or write the string-encoded booleans held on
     * wishlistuser.
     */
    public boolean isWishList() {
        return wishlistuser.isUserWishlist();
    }

    public boolean isBeenthere() {
        return wishlistuser.isUserBeenThere();
    }

    public boolean isFav() {
        // Reads the separate favorite value from Wishlistuser.isUserFavourite.
        return wishlistuser.isUserFavourite();
    }

    public boolean isSpeedDial() {
        return wishlistuser.isUserSpeedDial();
    }

    public void setBeenthere(boolean beenthere) {
        wishlistuser.setUserBeenThere(beenthere);
    }

    public void setFav(boolean fav) {
        // Writes favorite, which isFav reads back.
        wishlistuser.setUserFavorite(fav);
    }

    public void setSpeedDial(boolean sd) {
        wishlistuser.setUserSpeedDial(sd);
    }

    public void setWishList(boolean wl) {
        wishlistuser.setUserWishlist(wl);
    }

    public boolean getWishlistRunning() {
        return wishlistRunning;
    }

    public void setWishlistRunning(boolean wr) {
        this.wishlistRunning = wr;
    }

    /**
     * Matches a JSON object whose "restaurant" key holds the entry.
     */
    public static class Container implements Serializable {

        public void setWishlistitem(Wishlistitem item) {
            this.wishlistitem = item;
        }

        /**
         * Passes the name through Strings.htmlToText and stores the result in the item before
         * returning it. The item therefore keeps the converted name, and each call converts the
         * stored value again.
         */
        public Wishlistitem getWishlistitem() {

            String res = Strings.htmlToText(this.wishlistitem.getName());
            this.wishlistitem.name = res;
            return this.wishlistitem;
        }

        @Expose
        @SerializedName("restaurant")
        public Wishlistitem wishlistitem;

    }

    public RestaurantLocation getLocation() {
        return location;
    }

    //Parcelable
    public Wishlistitem(){
        // Gives every reference field except thumb a non-null default, and thumb stays null. Gson
        // also builds instances through this no-arg constructor, so keys missing from the JSON
        // keep these values.
        this.location = new RestaurantLocation();
        this.userRating = new UserRating();
        this.wishlistuser = new Wishlistuser();
        this.name = "";
        this.cuisines = "";
        this.url = "";
        this.id = 0;
        this.phone = "";
        this.wishlistRunning = false;
    }

    public int describeContents() {
        // Reports no special contents, because writeToParcel writes only primitives and strings.
        return 0;
    }

    /**
     * Android calls this to rebuild items from a Parcel through the Parcel constructor, and to
     * size arrays of them.
     */
    public static final Creator<Wishlistitem> CREATOR = new Parcelable.Creator<Wishlistitem>() {
        public Wishlistitem createFromParcel(Parcel in) {
            return new Wishlistitem(in);
        }

        public Wishlistitem[] newArray(int size) {
            return new Wishlistitem[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these seven values back by position, so any field added
        // here must be added at the same position there. Rating, location and list flags are not
        // written, so they are lost over a round trip.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(cuisines);
        dest.writeString(url);
        dest.writeString(thumb);
        // The boolean goes as a byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte((byte) (wishlistRunning ? 1 : 0));
    }

    public Wishlistitem(Parcel in) {
        // Reads in the same order writeToParcel wrote. location, userRating and wishlistuser start
        // empty, as they do not cross the Parcel.
        this.location = new RestaurantLocation();
        this.userRating = new UserRating();
        this.wishlistuser = new Wishlistuser();
        this.id = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.cuisines = in.readString();
        this.url = in.readString();
        this.thumb = in.readString();
        this.wishlistRunning = in.readByte() != 0;
    }

    public Wishlistitem(final RestaurantCompact editorSearchRestaurant) {
        // The empty location made here is replaced a few lines below by the restaurant's own
        // location. Only the wishlist flag is copied into wishlistuser, so beenthere, favorite and
        // speeddial keep their "false" defaults.
        this.location = new RestaurantLocation();
        this.userRating = new UserRating();
        this.wishlistuser = new Wishlistuser();
        this.name = editorSearchRestaurant.getName();
        this.cuisines = editorSearchRestaurant.getCuisines();
        this.location = editorSearchRestaurant.getLocation();
        this.userRating.ratingColor = editorSearchRestaurant.getRatingColor();
        this.userRating.ratingText = editorSearchRestaurant.getRatingText();
        this.thumb = editorSearchRestaurant.getThumbimage();
        this.id = editorSearchRestaurant.getId();
        // aggregateRating is a string field, so the restaurant's overall editor rating is stored
        // as its String.valueOf text.
        this.userRating.aggregateRating = String.valueOf(editorSearchRestaurant.getRatingEditorOverall());
        this.phone = editorSearchRestaurant.getPhone();
        this.wishlistuser.setUserWishlist(editorSearchRestaurant.isUserWishlist());
    }

    public double getLongitude(){
        // Null or empty text gives 0. Otherwise the text is parsed, so "77.21" gives 77.21, and
        // getLatitude follows the same rule.
        if (!TextUtils.isEmpty(location.getLongitude())) {
            return Double.parseDouble(location.getLongitude());
        }
        return 0;
    }

    public void setLongitude(double longitude){
        // Stored back as text, so 12.97 becomes "12.97". setLatitude does the same.
        this.location.setLongitude(String.valueOf(longitude));
    }

    public double getLatitude(){
        if (!TextUtils.isEmpty(location.getLatitude())) {
            return Double.valueOf(location.getLatitude());
        }
        return 0;
    }

    public void setLatitude(double latitude){
        this.location.setLatitude(String.valueOf(latitude));
    }

    public int getCityId() {
        return location.getCityId();
    }

    public void setCityId(int cityId){
        this.location.setCityId(cityId);
    }
}
