/*
 * Holds the settings for a cancellation-reason picker, read from JSON through Gson field mappings:
 * heading texts, colours, button texts, a list of Reason items and three integer flags. Plain
 * getters and setters expose each field. The flag getters turn the stored integers into booleans
 * by testing for exactly 1. A second constructor fills every field at once.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CancelReasons implements Serializable {

    @Expose @SerializedName("heading")
    public String heading;

    @Expose @SerializedName("sub_heading")
    public String subHeading;

    /**
     * Starts as null, so getCancelReasonItems returns null when the reasons key is missing and no
     * setter or constructor has supplied a list.
     */
    @Expose @SerializedName("reasons")
    public List<Reason> cancelReasonItems = null;

    @Expose @SerializedName("reason_selected_color")
    public String reasonSelectedColor;

    @Expose @SerializedName("bottom_button_color")
    public String bottomButtonColor;

    @Expose @SerializedName("bottom_button_text")
    public String bottomButtonText;

    /**
     * Stored as an int and read through isOptionsMandatory, so an absent key leaves 0, which reads
     * as false.
     */
    @Expose @SerializedName("options_mandatory")
    public int optionsMandatory;

    @Expose @SerializedName("other_placeholder_text")
    public String otherPlaceholderText;

    @Expose @SerializedName("is_multiple")
    public int isMultiple;

    @Expose @SerializedName("should_show_popup")
    public int shouldShowPopup;

    @Expose @SerializedName("button_close_text")
    public String buttonCloseText;

    public CancelReasons() {
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public List<Reason> getCancelReasonItems() {
        return cancelReasonItems;
    }

    public void setCancelReasonItems(List<Reason> cancelReasonItems) {
        this.cancelReasonItems = cancelReasonItems;
    }

    public String getReasonSelectedColor() {
        return reasonSelectedColor;
    }

    public void setReasonSelectedColor(String reasonSelectedColor) {
        this.reasonSelectedColor = reasonSelectedColor;
    }

    public String getBottomButtonColor() {
        return bottomButtonColor;
    }

    public void setBottomButtonColor(String bottomButtonColor) {
        this.bottomButtonColor = bottomButtonColor;
    }

    public String getBottomButtonText() {
        return bottomButtonText;
    }

    public void setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
    }

    /**
     * True only for the value 1: 1 gives true, while 0, 2 or -1 all give false.
     */
    public boolean isOptionsMandatory() {
        return (optionsMandatory == 1);
    }

    /**
     * Takes a boxed Integer and unboxes it into the int field, so passing null throws
     * NullPointerException.
     */
    public void setOptionsMandatory(Integer optionsMandatory) {
        this.optionsMandatory = optionsMandatory;
    }

    public String getOtherPlaceholderText() {
        return otherPlaceholderText;
    }

    public void setOtherPlaceholderText(String otherPlaceholderText) {
        this.otherPlaceholderText = otherPlaceholderText;
    }

    /**
     * Reads the int field that shares this method's name; only 1 counts as true.
     */
    public boolean isMultiple() {
        return (isMultiple == 1);
    }

    /**
     * Same unboxing as setOptionsMandatory: a null argument throws NullPointerException.
     */
    public void setIsMultiple(Integer isMultiple) {
        this.isMultiple = isMultiple;
    }

    /**
     * Same exactly-1 test as the other flags; 0 or any other number returns false.
     */
    public boolean shouldShowPopup() {
        return (shouldShowPopup == 1);
    }

    /**
     * A null argument throws NullPointerException when it is unboxed into the int field.
     */
    public void setShouldShowPopup(Integer shouldShowPopup) {
        this.shouldShowPopup = shouldShowPopup;
    }

    public String getButtonCloseText() {
        return buttonCloseText;
    }

    public void setButtonCloseText(String buttonCloseText) {
        this.buttonCloseText = buttonCloseText;
    }

    /**
     * Assigns each argument to the field of the same name; the list reference is stored as given,
     * not copied. The int flags take raw values, so passing 2 for isMultiple makes isMultiple()
     * return false.
     */
    public CancelReasons(String heading, String subHeading, List<Reason> cancelReasonItems, String reasonSelectedColor, String bottomButtonColor, String bottomButtonText, int optionsMandatory, String otherPlaceholderText, int isMultiple, int shouldShowPopup, String buttonCloseText) {
        this.heading = heading;
        this.subHeading = subHeading;
        this.cancelReasonItems = cancelReasonItems;
        this.reasonSelectedColor = reasonSelectedColor;
        this.bottomButtonColor = bottomButtonColor;
        this.bottomButtonText = bottomButtonText;
        this.optionsMandatory = optionsMandatory;
        this.otherPlaceholderText = otherPlaceholderText;
        this.isMultiple = isMultiple;
        this.shouldShowPopup = shouldShowPopup;
        this.buttonCloseText = buttonCloseText;
    }
}
