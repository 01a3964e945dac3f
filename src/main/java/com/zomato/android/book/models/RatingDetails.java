/*
 * Holds the texts, image and reason list read from JSON for one rating, and its getters turn three
 * int flags from the JSON into booleans. It has no setters, so the values change only through the
 * public fields.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RatingDetails implements Serializable {
    @SerializedName("rating")
    @Expose
    public int rating;

    @SerializedName("feedback_description")
    @Expose
    public String ratingFeedbackDescription;

    @SerializedName("feedback_image")
    @Expose
    public String ratingFeedbackImage;

    @SerializedName("feedback_placeholder_text")
    @Expose
    public String feedbackPlaceholder;

    /**
     * showReasons, multipleSelection and reasonMandatory are ints, read as true only when equal to
     * 1; a missing key gives 0 and so false.
     */
    @SerializedName("show_reasons")
    @Expose
    public int showReasons;

    @SerializedName("is_multiple_selection")
    @Expose
    public int multipleSelection;

    @SerializedName("feedback_question")
    @Expose
    public String ratingFeedbackQuestion;

    /**
     * Null when feedback_reasons is absent; each entry keeps its own isSelection flag, which the
     * getters here do not read.
     */
    @SerializedName("feedback_reasons")
    @Expose
    public ArrayList<FeedbackReasons> feedbackReasons;

    @SerializedName("feedback_notice")
    @Expose
    public String ratingFeedbackNotice;

    @SerializedName("feedback_submitted_message")
    @Expose
    public String feedbackSubmittedMessage;

    @SerializedName("is_reason_mandatory")
    @Expose
    public int reasonMandatory;

    public String getFeedbackPlaceholder() {
        return feedbackPlaceholder;
    }

    public ArrayList<FeedbackReasons> getFeedbackReasons() {
        return feedbackReasons;
    }

    public String getFeedbackSubmittedMessage() {
        return feedbackSubmittedMessage;
    }

    /**
     * Compares to exactly 1, so a JSON value of 2 returns false, just as 0 does.
     */
    public boolean getMultipleSelection() {
        return multipleSelection == 1;
    }

    public int getRating() {
        return rating;
    }

    public String getRatingFeedbackDescription() {
        return ratingFeedbackDescription;
    }

    public String getRatingFeedbackImage() {
        return ratingFeedbackImage;
    }

    public String getRatingFeedbackNotice() {
        return ratingFeedbackNotice;
    }

    public String getRatingFeedbackQuestion() {
        return ratingFeedbackQuestion;
    }

    public boolean getShowReasons() {
        return showReasons == 1;
    }

    public boolean isReasonMandatory() {
        return reasonMandatory == 1;
    }
}
