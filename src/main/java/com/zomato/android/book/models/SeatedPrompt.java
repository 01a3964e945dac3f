package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Prompt shown to confirm seating, with emoji, description and feedback buttons.
 */
public class SeatedPrompt implements Serializable {

    @SerializedName("feedback_description")
    @Expose
    public String feedbackDescription;

    @SerializedName("feedback_emoji")
    @Expose
    public String feedbackEmoji;

    /**
     * Stays null when the response omits "feedback_buttons"; callers must check before iterating.
     */
    @SerializedName("feedback_buttons")
    @Expose
    public List<FeedbackButton> feedbackButtons = null;

    public SeatedPrompt() {
    }

    /**
     * All args constructor.
     *
     * @param feedbackDescription the description of the prompt
     * @param feedbackEmoji the emoji of the prompt
     * @param feedbackButtons the feedback buttons of the prompt
     */
    public SeatedPrompt(String feedbackDescription,
            String feedbackEmoji,
            List<FeedbackButton> feedbackButtons) {
        this.feedbackDescription = feedbackDescription;
        this.feedbackEmoji = feedbackEmoji;
        this.feedbackButtons = feedbackButtons;
    }

    /**
     * Getter for feedbackButtons.
     *
     * @return The feedbackButtons of the prompt
     */
    public List<FeedbackButton> getFeedbackButtons() {
        return feedbackButtons;
    }

    /**
     * Getter for feedbackDescription.
     *
     * @return The description of the prompt
     */
    public String getFeedbackDescription() {
        return feedbackDescription;
    }

    /**
     * Getter for feedbackEmoji.
     *
     * @return The emoji for the prompt
     */
    public String getFeedbackEmoji() {
        return feedbackEmoji;
    }

    /**
     * Setter for feedbackButtons.
     *
     * @param feedbackButtons the only argument to set the feedbackButtons of the prompt
     */
    public void setFeedbackButtons(List<FeedbackButton> feedbackButtons) {
        this.feedbackButtons = feedbackButtons;
    }

    /**
     * Setter for feedbackDescription.
     *
     * @param feedbackDescription the only argument to set the feedbackDescription of the prompt
     */
    public void setFeedbackDescription(String feedbackDescription) {
        this.feedbackDescription = feedbackDescription;
    }

    /**
     * Setter for feedbackEmoji.
     *
     * @param feedbackEmoji the only argument to set the feedbackEmoji of the prompt
     */
    public void setFeedbackEmoji(String feedbackEmoji) {
        this.feedbackEmoji = feedbackEmoji;
    }
}
