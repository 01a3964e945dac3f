/*
 * Holds a user's per-restaurant list state as parsed from JSON: the user's rating plus the
 * beenthere, favorite, speeddial and wishlist flags, all kept as strings. Each flag getter maps
 * null or empty to false and otherwise uses Boolean.valueOf. Each setter writes back exactly
 * "true" or "false".
 */
package com.zomato.zdatakit.userModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Wishlistuser implements Serializable {

    public String getRating() {
        // Null, empty or the literal "false" all become "0". Any other text, such as "4.5", is
        // returned unchanged.
        if (rating == null || rating.isEmpty() || rating.equals("false"))
            return "0";
        else
            return this.rating;
    }

    public void setRating(String r) {
        this.rating = r;
    }

    @Expose
    @SerializedName("rating")
    public String rating = "0";

    public String getRatingColor() {
        return ratingColor;
    }

    public void setRatingColor(String rc) {
        this.ratingColor = rc;
    }

    @Expose
    @SerializedName("rating_color")
    public String ratingColor;

    public boolean isUserBeenThere() {
        // Boolean.valueOf ignores case, so "TRUE" reads as true, while "1" or "yes" read as false.
        // The other three flag getters below follow the same rule.
        if (beenthere != null && !beenthere.isEmpty())
            return Boolean.valueOf(beenthere);
        else return false;
    }

    public void setUserBeenThere(boolean been) {
        this.beenthere = (been) ? "true" : "false";
    }

    @Expose
    @SerializedName("beenthere")
    public String beenthere = "false";

    public boolean isUserFavourite() {
        if (favorite != null && !favorite.isEmpty())
            return Boolean.valueOf(favorite);
        else return false;
    }

    public void setUserFavorite(boolean fav) {
        this.favorite = (fav) ? "true" : "false";
    }

    @Expose
    @SerializedName("favorite")
    public String favorite = "false";

    public boolean isUserSpeedDial() {
        if (speeddial != null && !speeddial.isEmpty())
            return Boolean.valueOf(speeddial);
        else return false;
    }

    public void setUserSpeedDial(boolean sd){
        this.speeddial = (sd) ? "true":"false";
    }

    @Expose
    @SerializedName("speeddial")
    public String speeddial = "false";

    public boolean isUserWishlist() {
        if (wishlist != null && !wishlist.isEmpty())
            return Boolean.valueOf(wishlist);
        else return false;
    }

    public void setUserWishlist(boolean wl) {
        this.wishlist = (wl) ? "true" : "false";
    }

    @Expose
    @SerializedName("wishlist")
    public String wishlist = "false";

}
