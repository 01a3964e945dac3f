/*
 * Gathers what a review prompt needs: an image, heading, help text and two button labels from
 * JSON, plus a restaurant and rating that callers attach afterwards. isReady reports whether all
 * five text fields are non-empty. The four-argument constructor fills only image, title, rating
 * and help text. Objects built with it therefore stay not ready until positiveText and
 * negativeText are assigned, which only the public fields allow.
 */
package com.library.zomato.ordering.data;

import android.text.TextUtils;

import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewPromptData implements Serializable
{
    public ReviewPromptData() {

    }

    @Expose
    @SerializedName("image_url")
    public String restaurantImageUrl;

    @Expose
    @SerializedName("heading")
    public String titleString;

    @Expose
    @SerializedName("help_text")
    public String copyString;

    @Expose
    @SerializedName("positive_text")
    public String positiveText;

    @Expose
    @SerializedName("negative_text")
    public String negativeText;

    public RestaurantCompact getRestaurantCompact() {
        return restaurantCompact;
    }

    /**
     * Not mapped from JSON. It is set only through setRestaurantCompact.
     */
    public RestaurantCompact restaurantCompact;

    public float getRestaurantRating() {
        return restaurantRating;
    }

    public void setRestaurantRating(float restaurantRating) {
        this.restaurantRating = restaurantRating;
    }

    /**
     * Defaults to 0 and has no JSON key. It is filled by the constructor or setRestaurantRating.
     */
    public float restaurantRating;

    public boolean isReady()
    {
        // TextUtils.isEmpty treats null and "" alike, so a missing key and an empty value both
        // make this false. For example, with four texts set and negativeText "", the result is
        // false.
        return (!TextUtils.isEmpty(restaurantImageUrl) && !TextUtils.isEmpty(titleString) && !TextUtils.isEmpty(copyString) && !TextUtils.isEmpty(positiveText) && !TextUtils.isEmpty(negativeText));
    }

    public String getRestaurantImageUrl() {
        return restaurantImageUrl;
    }

    public void setRestaurantImageUrl(String restaurantImageUrl) {
        this.restaurantImageUrl = restaurantImageUrl;
    }

    public String getTitleString() {
        return titleString;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
    }

    public String getCopyString() {
        return copyString;
    }

    public void setCopyString(String copyString) {
        this.copyString = copyString;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setRestaurantCompact(RestaurantCompact restaurantCompact) {
        this.restaurantCompact = restaurantCompact;
    }

    /**
     * Leaves positiveText, negativeText and restaurantCompact null.
     */
    public ReviewPromptData(String restaurantImageUrl, String title, float rating, String copyString) {
        this.restaurantImageUrl = restaurantImageUrl;
        this.titleString = title;
        this.restaurantRating = rating;
        this.copyString = copyString;
    }
}
