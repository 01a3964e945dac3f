/*
 * Gathers the parts of a hygiene rating reply: a background image, Details, Experience,
 * HygieneDescription, HygieneRating, a list of RatingIndex entries, a restaurant id and a
 * RestaurantCompact. Gson maps each one from its key. getLocationVerbose and getName read through
 * the restaurant object and fall back to an empty string when it is absent.
 */
package com.library.zomato.ordering.hygiene.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.io.Serializable;
import java.util.List;

public class HygieneRatingData implements Serializable {
    @SerializedName("background_image")
    @Expose
    public String backgroundImage;

    @SerializedName("details")
    @Expose
    public Details details;

    @SerializedName("experience")
    @Expose
    public Experience experience;

    @SerializedName("hygiene_description")
    @Expose
    public HygieneDescription hygieneDescription;

    @SerializedName("hygiene_rating")
    @Expose
    public HygieneRating hygieneRating;

    /**
     * Stays null rather than an empty list when the key is missing, so callers iterating it must
     * check for null.
     */
    @SerializedName("rating_index")
    @Expose
    public List<RatingIndex> ratingIndex = null;

    /**
     * Kept as the string sent, not as a number.
     */
    @SerializedName("res_id")
    @Expose
    public String resId;

    /**
     * Has no setter, so Gson fills it by reflection from the "restaurant" key.
     */
    @SerializedName("restaurant")
    @Expose
    public RestaurantCompact restaurantCompact;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public Details getDetails() {
        return details;
    }

    public Experience getExperience() {
        return experience;
    }

    public HygieneDescription getHygieneDescription() {
        return hygieneDescription;
    }

    public HygieneRating getHygieneRating() {
        return hygieneRating;
    }

    /**
     * Returns "" only when restaurantCompact is null; otherwise the result of getLocalityVerbose
     * is passed through as is.
     */
    public String getLocationVerbose(){
        return restaurantCompact == null ? "" : restaurantCompact.getLocalityVerbose() ;
    }

    public String getName(){
        return restaurantCompact == null ? "" : restaurantCompact.getName() ;
    }

    public List<RatingIndex> getRatingIndex() {
        return ratingIndex;
    }

    public String getResId() {
        return resId;
    }

    public RestaurantCompact getRestaurantCompact() {
        return restaurantCompact;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setExperience(Experience experience) {
        this.experience = experience;
    }

    public void setHygieneDescription(HygieneDescription hygieneDescription) {
        this.hygieneDescription = hygieneDescription;
    }

    public void setHygieneRating(HygieneRating hygieneRating) {
        this.hygieneRating = hygieneRating;
    }

    public void setRatingIndex(List<RatingIndex> ratingIndex) {
        this.ratingIndex = ratingIndex;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}
