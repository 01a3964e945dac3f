package com.application.zomato.red.unrated;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One reason the user can tick on the gold feedback screen; a reason of type "other" asks for free text. */
public class GoldFeedbackReason implements Serializable {

    @Expose
    @SerializedName("feedback_id")
    private int feedbackId;

    @Expose
    @SerializedName("feedback_text")
    private String feedbackText;

    @Expose
    @SerializedName("type")
    private String type;

    public int getFeedbackId() {
        return feedbackId;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public boolean isTypeOther() {
        return "other".equals(type);
    }
}
