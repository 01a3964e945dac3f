/*
 * Holds a restaurant hygiene rating as read by Gson from a JSON object: a title, an integer rating
 * and an active flag, plus display strings for images, colours, audit details and validity. Every
 * member is a plain getter or setter with no checks or conversions, so callers see exactly what
 * the server sent.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HygieneRatings implements Serializable {

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * A plain int with no range enforced; ratingText is a separate field and is not derived from
     * it here.
     */
    @Expose
    @SerializedName("rating")
    public int rating;

    @Expose
    @SerializedName("rating_image")
    public String ratingImage;

    @Expose
    @SerializedName("rating_text")
    public String ratingText;

    /**
     * Kept as the raw string from the JSON; this class does no date parsing or format check, and
     * the same holds for lastAudit and validTill.
     */
    @Expose
    @SerializedName("date_of_rating")
    public String dateOfRating;

    @Expose
    @SerializedName("audited_by")
    public String auditedBy;

    @Expose
    @SerializedName("know_more_text")
    public String knowMoreText;

    /**
     * An int flag rather than a boolean; no helper here turns it into true or false, so callers
     * compare the number themselves.
     */
    @Expose
    @SerializedName("active_flag")
    public int activeFlag;

    @Expose
    @SerializedName("audited_by_text")
    public String auditedByText;

    /**
     * Colour values arrive as text and are not parsed or validated here, so a malformed value
     * reaches whatever code applies it.
     */
    @Expose
    @SerializedName("rating_background_color_text")
    public String ratingBackgroundColorText;

    @Expose
    @SerializedName("rating_color_text")
    public String ratingColorText;

    @Expose
    @SerializedName("last_audit")
    public String lastAudit;

    @Expose
    @SerializedName("last_audit_text")
    public String lastAuditText;

    /**
     * A separate field from validTillText and lastAuditText; it is not built from them here.
     */
    @Expose
    @SerializedName("valid_and_audit_text")
    public String validAndAuditText;

    @Expose
    @SerializedName("valid_till")
    public String validTill;

    @Expose
    @SerializedName("valid_till_text")
    public String validTillText;

    /**
     * Sets only title, rating and activeFlag, to the values Java would give them anyway; every
     * other string field starts null, so callers must expect null for any key the JSON leaves out.
     */
    public HygieneRatings() {
        title = null;
        rating = 0;
        activeFlag = 0;
    }


    public int getActiveFlag() {
        return activeFlag;
    }


    public String getAuditedBy() {
        return auditedBy;
    }


    public String getAuditedByText() {
        return auditedByText;
    }


    public String getDateOfRating() {
        return dateOfRating;
    }


    public String getKnowMoreText() {
        return knowMoreText;
    }


    public String getLastAudit() {
        return lastAudit;
    }


    public String getLastAuditText() {
        return lastAuditText;
    }


    public int getRating() {
        return rating;
    }


    public String getRatingBackgroundColorText() {
        return ratingBackgroundColorText;
    }


    public String getRatingColorText() {
        return ratingColorText;
    }


    public String getRatingImage() {
        return ratingImage;
    }


    public String getRatingText() {
        return ratingText;
    }


    public String getTitle() {
        return title;
    }


    public String getValidAndAuditText() {
        return validAndAuditText;
    }


    public String getValidTill() {
        return validTill;
    }


    public String getValidTillText() {
        return validTillText;
    }


    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }


    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }


    public void setAuditedByText(String auditedByText) {
        this.auditedByText = auditedByText;
    }


    public void setDateOfRating(String dateOfRating) {
        this.dateOfRating = dateOfRating;
    }


    public void setKnowMoreText(String knowMoreText) {
        this.knowMoreText = knowMoreText;
    }


    public void setLastAudit(String lastAudit) {
        this.lastAudit = lastAudit;
    }


    public void setLastAuditText(String lastAuditText) {
        this.lastAuditText = lastAuditText;
    }


    public void setRating(int rating) {
        this.rating = rating;
    }


    public void setRatingBackgroundColorText(String ratingBackgroundColorText) {
        this.ratingBackgroundColorText = ratingBackgroundColorText;
    }


    public void setRatingColorText(String ratingColorText) {
        this.ratingColorText = ratingColorText;
    }


    public void setRatingImage(String ratingImage) {
        this.ratingImage = ratingImage;
    }


    public void setRatingText(String ratingText) {
        this.ratingText = ratingText;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setValidAndAuditText(String validAndAuditText) {
        this.validAndAuditText = validAndAuditText;
    }


    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }


    public void setValidTillText(String validTillText) {
        this.validTillText = validTillText;
    }
}
