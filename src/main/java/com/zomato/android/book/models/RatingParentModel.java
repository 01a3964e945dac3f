/*
 * Holds shared feedback texts and an image link plus a list of RatingDetails entries read from
 * JSON. Each entry carries its own description, image and placeholder, and this class does not
 * choose between the two levels.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RatingParentModel implements Serializable {
    @SerializedName("feedback_description")
    @Expose
    public String feedbackDescription;

    @SerializedName("feedback_placeholder_text")
    @Expose
    public String feedbackPlaceholder;

    @SerializedName("feedback_submitted_message")
    @Expose
    public String feedbackSubmittedText;

    /**
     * This is the only key here in camelCase, feedbackImage, so a JSON object that uses
     * feedback_image leaves this field null.
     */
    @SerializedName("feedbackImage")
    @Expose
    public String feedbackImageUrl;

    @SerializedName("rating_details")
    @Expose
    public ArrayList<RatingDetails> ratingDetailsArrayList;

    public String getFeedbackDescription() {
        return feedbackDescription;
    }

    public String getFeedbackImageUrl() {
        return feedbackImageUrl;
    }

    public String getFeedbackPlaceholder() {
        return feedbackPlaceholder;
    }

    public String getFeedbackSubmittedText() {
        return feedbackSubmittedText;
    }

    public ArrayList<RatingDetails> getRatingDetailsArrayList() {
        return ratingDetailsArrayList;
    }
}
