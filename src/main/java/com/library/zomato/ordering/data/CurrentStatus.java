/*
 * Holds a status read from JSON through Gson: a title, a sub_title, a numeric state, a
 * status_type, a status string and a sub_title2 object carrying text and a color. Its two message
 * getters read through the sub_title2 object and turn a missing object or an empty value into an
 * empty string, so callers need no null check.
 */
package com.library.zomato.ordering.data;

import android.text.TextUtils;

import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentStatus {
    
    @Expose
    @SerializedName("title")
    public String title;
    
    @Expose
    @SerializedName("sub_title")
    public String subTitle;
    
    @Expose
    @SerializedName("state")
    public int state;
    
    @Expose
    @SerializedName("status_type")
    public String statusType;
    
    @Expose
    @SerializedName("status")
    public String statusString;
    
    @Expose
    @SerializedName("sub_title2")
    public TextAndColorObject message;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getState() {
        return state;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so a message object with
     * null or "" text yields ""; text such as "Delayed" is returned unchanged.
     */
    public String getMessage() {
        return message != null && !TextUtils.isEmpty(message.getText())? message.getText() : "";
    }

    /**
     * Applies the same rule as getMessage to the color, so the text and the color can each be
     * empty independently of the other.
     */
    public String getMessageColor() {
        return message != null && !TextUtils.isEmpty(message.getColor())? message.getColor() : "";
    }
}
