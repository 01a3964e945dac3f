/*
 * One entry of the rating_index list in HygieneRatingData, pairing an image string with a text
 * label read from "rating_image" and "rating_text". Getters and setters pass them through
 * unchanged.
 */
package com.library.zomato.ordering.hygiene.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RatingIndex implements Serializable {

    @SerializedName("rating_image")
    @Expose
    public String ratingImage;

    @SerializedName("rating_text")
    @Expose
    public String ratingText;

    public String getRatingImage() {
        return ratingImage;
    }

    public String getRatingText() {
        return ratingText;
    }

    public void setRatingImage(String ratingImage) {
        this.ratingImage = ratingImage;
    }

    public void setRatingText(String ratingText) {
        this.ratingText = ratingText;
    }
}
