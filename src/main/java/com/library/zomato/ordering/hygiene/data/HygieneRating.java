/*
 * Holds a hygiene rating record as Gson reads it from JSON, with flags and the rating as ints.
 * Dates, colour texts, labels and an image are kept as strings exactly as received, with no
 * parsing or validation. Each getter returns its field unchanged, and most fields have a matching
 * setter. Serializable lets the record be passed inside the HygieneRatingData that holds it.
 */
package com.library.zomato.ordering.hygiene.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HygieneRating implements Serializable {
    /**
     * An absent key leaves these ints at 0, the same as an explicit 0, so callers cannot tell the
     * two apart.
     */
    @SerializedName("active_flag")
    @Expose
    public int activeFlag;

    @SerializedName("audited_by")
    @Expose
    public String auditedBy;

    @SerializedName("audited_by_text")
    @Expose
    public String auditedByText;

    /**
     * Dates such as this one, lastAudit and validTill are plain strings, so any formatting or
     * comparison must happen in the caller.
     */
    @SerializedName("date_of_rating")
    @Expose
    public String dateOfRating;

    /**
     * description, hygieneTextStatus and shouldShow have getters but no setters, so only Gson or a
     * direct write to the public field fills them.
     */
    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("hygiene_text_status")
    @Expose
    public String hygieneTextStatus;

    @SerializedName("know_more_text")
    @Expose
    public String knowMoreText;

    @SerializedName("last_audit")
    @Expose
    public String lastAudit;

    @SerializedName("last_audit_text")
    @Expose
    public String lastAuditText;

    @SerializedName("rating")
    @Expose
    public int rating;

    /**
     * The colour fields hold text as sent, and nothing here checks that it parses as a colour.
     */
    @SerializedName("rating_background_color_text")
    @Expose
    public String ratingBackgroundColorText;

    @SerializedName("rating_color_text")
    @Expose
    public String ratingColorText;

    @SerializedName("rating_image")
    @Expose
    public String ratingImage;

    @SerializedName("rating_text")
    @Expose
    public String ratingText;

    /**
     * Exposed as an int through getShouldShow, and its value is not interpreted here.
     */
    @SerializedName("should_show")
    @Expose
    public int shouldShow;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("valid_and_audit_text")
    @Expose
    public String validAndAuditText;

    @SerializedName("valid_till")
    @Expose
    public String validTill;

    @SerializedName("valid_till_text")
    @Expose
    public String validTillText;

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

    public String getDescription() {
        return description;
    }

    public String getHygieneTextStatus() {
        return hygieneTextStatus;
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

    public int getShouldShow() {
        return shouldShow;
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
