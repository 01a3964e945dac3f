/*
 * A Gson model of the feedback-details response, where Container is the outer object and its
 * "response" key holds the details. Each field is filled by its key, and a key missing from the
 * JSON leaves that field null.
 */
package com.application.zomato.red.unrated;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The texts and reasons of the gold visit feedback screen, as the feedback-details call returns them. */
public class GoldFeedbackDetails implements Serializable {

    /**
     * Unlike the other fields, reviewTitle is public with no getter, so callers read it directly.
     */
    @Expose
    @SerializedName("review_title")
    public String reviewTitle;

    @Expose
    @SerializedName("display_text")
    private String displayText;

    @Expose
    @SerializedName("feedback_text")
    private String feedbackText;

    @Expose
    @SerializedName("what_went_wrong")
    private String whatWentWrong;

    @Expose
    @SerializedName("feedback_reasons")
    private ArrayList<GoldFeedbackReason> goldFeedbackReasons;

    public String getDisplayText() {
        return displayText;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public String getWhatWentWrong() {
        return whatWentWrong;
    }

    /**
     * This returns the stored list itself, which is null when "feedback_reasons" is missing.
     */
    public ArrayList<GoldFeedbackReason> getGoldFeedbackReasons() {
        return goldFeedbackReasons;
    }

    public static class Container implements Serializable {

        @Expose
        @SerializedName("response")
        private GoldFeedbackDetails response;

        public GoldFeedbackDetails getResponse() {
            return response;
        }
    }
}
