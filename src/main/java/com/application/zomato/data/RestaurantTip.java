/*
 * Holds one tip read by Gson: review and user ids, a user name, the text and thumbnail details.
 * Container wraps it under the "tip" key for Restaurant's tip list. Setters store raw values,
 * while the text and user name getters pass them through Strings.htmlToText.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;

import java.io.Serializable;

public class RestaurantTip implements Serializable {

    @SerializedName("review_id")
    @Expose
    public int reviewId;

    @SerializedName("thumb_exists")
    @Expose
    public boolean thumbExists;

    @SerializedName("text")
    @Expose
    public String text;

    @SerializedName("user_id")
    @Expose
    public int userId;

    @SerializedName("user_name")
    @Expose
    public String userName;

    @SerializedName("thumb")
    @Expose
    public String thumb;

    public int getReviewId() {
        return reviewId;
    }

    /**
     * Converts on every call rather than storing the result, so setText followed by getText can
     * return different text when the input holds HTML markup.
     */
    public String getText() {
        return Strings.htmlToText(text);
    }

    public String getThumb() {
        return thumb;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        // Converted the same way as the text, so the name read back may differ from the raw value
        // given to setUserName.
        return Strings.htmlToText(userName);
    }

    public boolean isThumbExists() {
        return thumbExists;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumbExists(boolean thumbExists) {
        this.thumbExists = thumbExists;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class Container implements Serializable {

        @SerializedName("tip")
        @Expose
        public RestaurantTip tip;

        public RestaurantTip getTip() {
            return tip;
        }

        public void setTip(RestaurantTip tip) {
            this.tip = tip;
        }

    }

}
