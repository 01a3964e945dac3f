/*
 * Holds the text, emoji, image link and button list read from JSON for a feedback popup; it
 * exposes getters only, and feedbackButtons stays null when its key is absent.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PreRatingPopDetails implements Serializable {
    @SerializedName("feedback_emoji")
    @Expose
    public String feedbackEmoji;

    @SerializedName("feedback_description")
    @Expose
    public String feedbackDescription;

    /**
     * The buttons keep the order they have in the JSON array; nothing here sorts them by
     * FeedbackButton.order.
     */
    @SerializedName("feedback_buttons")
    @Expose
    public ArrayList<FeedbackButton> feedbackButtons;

    @SerializedName("feedback_image")
    @Expose
    public String feedbackImageUrl;

    public ArrayList<FeedbackButton> getFeedbackButtons() {
        return feedbackButtons;
    }

    public String getFeedbackDescription() {
        return feedbackDescription;
    }

    public String getFeedbackEmoji() {
        return feedbackEmoji;
    }

    public String getFeedbackImageUrl() {
        return feedbackImageUrl;
    }
}
