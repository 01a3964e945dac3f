/*
 * Holds one rating category, either filled by Gson from the JSON keys named in @SerializedName or
 * built in code with a title, a description and a left image. It is Serializable so it can be
 * passed whole. Getters and setters only read and write the public fields.
 */
package com.library.zomato.ordering.hygiene.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    /**
     * Integer fields stay 0 when the key is absent from the JSON.
     */
    @SerializedName("active_flag")
    @Expose
    public int activeFlag;

    @SerializedName("date_of_rating")
    @Expose
    public String dateOfRating;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("rating")
    @Expose
    public int rating;

    @SerializedName("rating_background_color_text")
    @Expose
    public String ratingBackgroundColorText;

    @SerializedName("rating_color_text")
    @Expose
    public String ratingColorText;

    @SerializedName("rating_text")
    @Expose
    public String ratingText;

    /**
     * The JSON key "rating_image" fills rightImage, so getRightImage returns that value.
     */
    @SerializedName("rating_image")
    @Expose
    public String rightImage;

    @SerializedName("title")
    @Expose
    public String title;

    public String leftImage;

    /**
     * Leaves every other field null or 0, so activeFlag and rating read 0.
     */
    public Category(String title, String description, String leftImage) {
        this.title = title;
        this.description = description;
        this.leftImage = leftImage;
    }

    /**
     * Gson calls this no-argument constructor when deserializing, so missing keys keep field
     * defaults.
     */
    public Category() {
    }

    public int getActiveFlag() {
        return activeFlag;
    }

    public String getDateOfRating() {
        return dateOfRating;
    }

    public String getDescription() {
        return description;
    }

    public String getLeftImage() {
        return leftImage;
    }

    public int getRating() {
        return rating;
    }

    public String getRatingBackgroundColorText() {
        return ratingBackgroundColorText;
    }

    public String getRatingColorText() {
        return ratingColorText;
    }

    public String getRatingText() {
        return ratingText;
    }

    public String getRightImage() {
        return rightImage;
    }

    public String getTitle() {
        return title;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public void setDateOfRating(String dateOfRating) {
        this.dateOfRating = dateOfRating;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLeftImage(String leftImage) {
        this.leftImage = leftImage;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRatingBackgroundColorText(String ratingBackgroundColorText) {
        this.ratingBackgroundColorText = ratingBackgroundColorText;
    }

    public void setRatingColorText(String ratingColorText) {
        this.ratingColorText = ratingColorText;
    }

    public void setRatingText(String ratingText) {
        this.ratingText = ratingText;
    }

    public void setRightImage(String rightImage) {
        this.rightImage = rightImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
