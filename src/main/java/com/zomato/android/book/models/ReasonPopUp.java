package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reason-selection popup; its flags are Integers from JSON where only 1 reads as true.
 */
public class ReasonPopUp implements Serializable {

    @SerializedName("heading")
    @Expose
    public String heading;

    @SerializedName("sub_heading")
    @Expose
    public String subHeading;

    @SerializedName("reason_selected_color")
    @Expose
    public String reasonSelectedColor;

    @SerializedName(value = "bottom_button_color")
    @Expose
    public String bottomButtonColor;

    @SerializedName(value = "bottom_button_text")
    @Expose
    public String bottomButtonText;

    @SerializedName(value = "options_mandatory")
    @Expose
    public Integer optionsMandatory;

    @SerializedName("other_placeholder_text")
    @Expose
    public String otherPlaceholderText;

    @SerializedName("is_multiple")
    @Expose
    public Integer isMultiple;

    @SerializedName("should_show_popup")
    @Expose
    public Integer shouldShowPopup;

    @SerializedName("button_close_text")
    @Expose
    public String buttonCloseText;

    /**
     * Null until set by JSON, a constructor or setReasons.
     */
    @SerializedName("reasons")
    @Expose
    public List<Reason> reasons = null;

    public ReasonPopUp() {
    }

    /**
     * All args constructor
     *
     * @param heading heading of the popup
     * @param reasons reasons list of the popup
     * @param subHeading sub heading of the popup
     * @param reasonSelectedColor reason selected color
     * @param bottomButtonColor the color for the bottom button
     * @param bottomButtonText the text for the bottom button
     * @param optionsMandatory to know whether the options are mandatory
     * @param otherPlaceholderText the hint text for the popup
     * @param isMultiple to know whether it is multiple reason selection popup
     * @param shouldShowPopup to know whether the popup should show or not
     * @param buttonCloseText the text for close button
     */
    public ReasonPopUp(String heading,
            List<Reason> reasons,
            String subHeading,
            String reasonSelectedColor,
            String bottomButtonColor,
            String bottomButtonText,
            Integer optionsMandatory,
            String otherPlaceholderText,
            Integer isMultiple,
            Integer shouldShowPopup,
            String buttonCloseText) {
        this.heading = heading;
        this.reasons = reasons;
        this.subHeading = subHeading;
        this.reasonSelectedColor = reasonSelectedColor;
        this.bottomButtonColor = bottomButtonColor;
        this.bottomButtonText = bottomButtonText;
        this.optionsMandatory = optionsMandatory;
        this.otherPlaceholderText = otherPlaceholderText;
        this.isMultiple = isMultiple;
        this.shouldShowPopup = shouldShowPopup;
        this.buttonCloseText = buttonCloseText;
    }

    /**
     * Getter for bottomButtonColor
     *
     * @return The bottomButtonColor String value for the popup
     */
    public String getBottomButtonColor() {
        return bottomButtonColor;
    }

    /**
     * Getter for bottomButtonText
     *
     * @return The bottomButtonText String value for the popup
     */
    public String getBottomButtonText() {
        return bottomButtonText;
    }

    /**
     * Getter for buttonCloseText
     *
     * @return The buttonCloseText String value for the popup
     */
    public String getButtonCloseText() {
        return buttonCloseText;
    }

    /**
     * Getter for heading
     *
     * @return The heading String value for the popup
     */
    public String getHeading() {
        return heading;
    }

    /**
     * Getter for otherPlaceholderText
     *
     * @return The otherPlaceholderText String value for the popup
     */
    public String getOtherPlaceholderText() {
        return otherPlaceholderText;
    }

    /**
     * Getter for reason selected color
     *
     * @return The reason selected color of the popup
     */
    public String getReasonSelectedColor() {
        return reasonSelectedColor;
    }

    /**
     * Getter for reason list
     *
     * @return The reason list of the popup
     */
    public List<Reason> getReasons() {
        return reasons;
    }

    /**
     * Getter for sub heading
     *
     * @return The sub heading String value for the popup
     */
    public String getSubHeading() {
        return subHeading;
    }

    /**
     * Getter for isMultiple
     *
     * @return True if isMultiple is 1
     */
    public boolean isMultiple() {
        // Unboxing a null isMultiple throws NullPointerException; the boolean setter stores 1 or
        // 0, which avoids that.
        return isMultiple == 1;
    }

    /**
     * Getter for optionsMandatory
     *
     * @return True if optionsMandatory is 1
     */
    public boolean isOptionsMandatory() {
        // Same unboxing rule: throws if "options_mandatory" was missing and never set.
        return optionsMandatory == 1;
    }

    /**
     * Setter for bottomButtonColor
     *
     * @param bottomButtonColor set the bottomButtonColor of the popup
     */
    public void setBottomButtonColor(String bottomButtonColor) {
        this.bottomButtonColor = bottomButtonColor;
    }

    /**
     * Setter for bottomButtonText
     *
     * @param bottomButtonText set the bottomButtonText of the popup
     */
    public void setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
    }

    /**
     * Setter for buttonCloseText
     *
     * @param buttonCloseText the only argument to set the buttonCloseText of the popup
     */
    public void setButtonCloseText(String buttonCloseText) {
        this.buttonCloseText = buttonCloseText;
    }

    /**
     * Setter for heading
     *
     * @param heading the only argument to set the heading of the popup
     */
    public void setHeading(String heading) {
        this.heading = heading;
    }

    /**
     * Setter for isMultiple
     *
     * @param isMultiple the only argument to set isMultiple of the popup
     */
    public void setIsMultiple(boolean isMultiple) {
        // Stores 1 for true and 0 for false, matching the == 1 check in isMultiple.
        this.isMultiple = isMultiple ? 1 : 0;
    }

    /**
     * Setter for optionsMandatory
     *
     * @param optionsMandatory the only argument to set optionsMandatory of the popup
     */
    public void setOptionsMandatory(boolean optionsMandatory) {
        // Stores 1 or 0 so isOptionsMandatory can unbox safely afterwards.
        this.optionsMandatory = optionsMandatory ? 1 : 0;
    }

    /**
     * Setter for otherPlaceholderText
     *
     * @param otherPlaceholderText the only argument to set otherPlaceholderText of the popup
     */
    public void setOtherPlaceholderText(String otherPlaceholderText) {
        this.otherPlaceholderText = otherPlaceholderText;
    }

    /**
     * Setter for reason selected color
     *
     * @param reasonSelectedColor the only argument to set the reason selected color
     */
    public void setReasonSelectedColor(String reasonSelectedColor) {
        this.reasonSelectedColor = reasonSelectedColor;
    }

    /**
     * Setter for reasons
     *
     * @param reasons the only argument to set the reason list
     */
    public void setReasons(List<Reason> reasons) {
        this.reasons = reasons;
    }

    /**
     * Setter for shouldShowPopup
     *
     * @param shouldShowPopup the only argument to set shouldShowPopup of the popup
     */
    public void setShouldShowPopup(boolean shouldShowPopup) {
        // Stores 1 or 0 for shouldShowPopup to read back.
        this.shouldShowPopup = shouldShowPopup ? 1 : 0;
    }

    /**
     * Setter for sub heading
     *
     * @param subHeading the only argument to set the sub heading of the popup
     */
    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    /**
     * Getter for shouldShowPopup
     *
     * @return True if shouldShowPopup is 1
     */
    public boolean shouldShowPopup() {
        // Throws NullPointerException if "should_show_popup" was absent and the setter was never
        // called.
        return shouldShowPopup == 1;
    }
}
