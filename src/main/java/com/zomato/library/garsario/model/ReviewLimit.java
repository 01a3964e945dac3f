/*
 * Carries the review-writing limit state received as JSON, mapped field by field through Gson's
 * @SerializedName keys, with plain getters and setters over public fields. Several fields start
 * with defaults. These remain when the matching key is absent, since Gson fills an instance made
 * by the no-argument constructor.
 */
package com.zomato.library.garsario.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewLimit implements Serializable{
    @Expose
    @SerializedName("is_allowed")
    public int isAllowed;

    @Expose
    @SerializedName("state")
    public String state="no_limit";

    @Expose
    @SerializedName("reviews_written_this_month")
    public int reviewsWrittenThisMonth;

    @Expose
    @SerializedName("user_limit")
    public int userLimit;

    @Expose
    @SerializedName("blog_link")
    public String blogLink;

    @Expose
    @SerializedName("limit_status_message")
    public String limitStatusMessage="";

    @Expose
    @SerializedName("help_link_text")
    public String helpLinkText="";

    @Expose
    @SerializedName("icon_background_color")
    public String iconBackgroundColor;

    @Expose
    @SerializedName("limit_reason")
    public String limitReason="";

    @Expose
    @SerializedName("color")
    public String color = "#FFFFFF";

    @Expose
    @SerializedName("help_link_color")
    public String helpLinkColor ="#CB202D";

    /**
     * Gson uses this constructor when one exists, which is what lets the field initialisers
     * survive parsing.
     */
    public ReviewLimit(){

    }

    public int getIsAllowed() {
        return isAllowed;
    }

    public void setIsAllowed(int isAllowed) {
        this.isAllowed = isAllowed;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getReviewsWrittenThisMonth() {
        return reviewsWrittenThisMonth;
    }

    public void setReviewsWrittenThisMonth(int reviewsWrittenThisMonth) {
        this.reviewsWrittenThisMonth = reviewsWrittenThisMonth;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }

    public String getBlogLink() {
        return blogLink;
    }

    public void setBlogLink(String blogLink) {
        this.blogLink = blogLink;
    }

    public String getLimitStatusMessage() {
        return limitStatusMessage;
    }

    public void setLimitStatusMessage(String limitStatusMessage) {
        this.limitStatusMessage = limitStatusMessage;
    }

    public String getHelpLinkText() {
        return helpLinkText;
    }

    public void setHelpLinkText(String helpLinkText) {
        this.helpLinkText = helpLinkText;
    }

    public String getIconBackgroundColor() {
        return iconBackgroundColor;
    }

    public void setIconBackgroundColor(String iconBackgroundColor) {
        this.iconBackgroundColor = iconBackgroundColor;
    }

    public String getLimitReason() {
        return limitReason;
    }

    public void setLimitReason(String limitReason) {
        this.limitReason = limitReason;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getHelpLinkColor() {
        return helpLinkColor;
    }

    public void setHelpLinkColor(String helpLinkColor) {
        this.helpLinkColor = helpLinkColor;
    }
}
