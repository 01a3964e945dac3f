/*
 * Carries a rating summary that Gson parses from JSON: the aggregate score, a per-user rating,
 * display text, colors, votes and a tooltip. Most members pass stored values straight through.
 * getAggregateRatingNumber parses the aggregate string, getRatingVotes turns empty vote text into
 * null, and hasFakeReviewsFlag reads an int flag as a boolean.
 */
package com.zomato.zdatakit.userModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.lib.data.RatingData;

import java.io.Serializable;

public class UserRating implements Serializable {

    public String getAggregateRating() {
        return aggregateRating;
    }

    /**
     * Parses the string aggregate, so "4.2" gives 4.2. Non-numeric text such as "NEW" is logged
     * through ZCrashLogger and the method returns 0.
     */
    public double getAggregateRatingNumber() {
        double value = 0;
        try {
            value = Double.valueOf(aggregateRating);
        } catch (NumberFormatException ex) {
            ZCrashLogger.logExceptionAsync(ex);
        }
        return value;
    }

    public void setAggregateRating(String a) {
        this.aggregateRating = a;
    }

    /**
     * Kept as text with a default of "0", so when the key is missing it still parses to 0 in
     * getAggregateRatingNumber.
     */
    @Expose
    @SerializedName("aggregate_rating")
    public String aggregateRating = "0";

    public RatingData getRatingObject() {
        return ratingObject;
    }

    @Expose
    @SerializedName("rating_obj")
    public RatingData ratingObject;

    public RatingColorData getColorData() {
        return colorData;
    }

    public void setColorData(RatingColorData colorData) {
        this.colorData = colorData;
    }

    @Expose
    @SerializedName("color")
    public RatingColorData colorData;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long uts) {
        this.timestamp = uts;
    }

    /**
     * A boxed Long, so it stays null when the key is absent. getTimeStamp unboxes it to a
     * primitive long and so needs it set.
     */
    @Expose
    @SerializedName("timestamp")
    public Long timestamp;

    public double getRating() {
        return rating;
    }

    public void setRating(double r) {
        this.rating = r;
    }

    @Expose
    @SerializedName("rating")
    public double rating = 0;

    public String getRatingText() {
        return ratingText;
    }

    public void setRatingText(String s) {
        this.ratingText = s;
    }

    @Expose
    @SerializedName("rating_text")
    public String ratingText = "";

    public String getRatingColor() {
        return ratingColor;
    }

    public void setRatingColor(String s) {
        this.ratingColor = s;
    }

    @Expose
    @SerializedName("rating_color")
    public String ratingColor = "";


    public String getVotes() {
        return votes;
    }

    public void setVotes(String s) {
        this.votes = s;
    }

    @Expose
    @SerializedName("votes")
    public String votes = "0";

    public void setRatingTooltip(String s) {
        this.ratingTooltip = s;
    }

    public String getRatingTooltip() {
        return ratingTooltip;
    }

    @Expose
    @SerializedName("rating_tool_tip")
    public String ratingTooltip = "";

    public String getCustomRatingText() {
        return customRatingText;
    }

    public void setCustomRatingText(String crt) {
        this.customRatingText = crt;

    }

    @Expose
    @SerializedName("custom_rating_text")
    public String customRatingText = "";

    public String getCustomRatingColor() {
        return customRatingColor;
    }

    public void setCustomRatingColor(String crc) {
        this.customRatingColor = crc;
    }

    @Expose
    @SerializedName("custom_rating_text_background")
    public String customRatingColor = "";

    public String getRatingVotes() {
        // Returns null rather than an empty string when votes is null or empty. Any other text,
        // including "0", comes back unchanged.
        if (votes != null && !votes.isEmpty()) {
        return votes;
      }
        return null;
    }

    public long getTimeStamp() {
        return timestamp;
    }

    public int getUrbanspoonStatus() {
        // Always returns 0 and reads no field.
        return 0;
    }

    public boolean hasFakeReviewsFlag() {
        // Only 1 sets the flag. The default is 0.
        return hasFakeReviews == 1;
    }

    @Expose
    @SerializedName("has_fake_reviews")
    public int hasFakeReviews = 0;

}
