package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Follow-up content attached to a Reason: copy text and a button with its colour and description.
 */
public class Response implements Serializable {

    @SerializedName("copy")
    @Expose
    public String copy;

    @SerializedName("button_text")
    @Expose
    public String buttonText;

    @SerializedName("button_color")
    @Expose
    public String buttonColor;

    @SerializedName("sub_description")
    @Expose
    public String subDescription;

    @SerializedName("button_description")
    @Expose
    public String buttonDescription;

    public Response() {

    }

    /**
     * All args constructor
     *
     * @param copy the copy of the response
     * @param buttonText the text for the button of the response
     * @param buttonColor the color of the button of the response
     * @param subDescription the sub description of the response
     * @param buttonDescription the button description of the response
     */
    public Response(String copy,
            String buttonText,
            String buttonColor,
            String subDescription,
            String buttonDescription) {
        this.copy = copy;
        this.buttonText = buttonText;
        this.buttonColor = buttonColor;
        this.subDescription = subDescription;
        this.buttonDescription = buttonDescription;
    }

    /**
     * Getter for buttonColor
     *
     * @return The buttonColor of the response
     */
    public String getButtonColor() {
        return buttonColor;
    }

    /**
     * Getter for buttonDescription
     *
     * @return The buttonDescription of the response
     */
    public String getButtonDescription() {
        return buttonDescription;
    }

    /**
     * Getter for buttonText
     *
     * @return The buttonText of the response
     */
    public String getButtonText() {
        return buttonText;
    }

    /**
     * Getter for copy
     *
     * @return The copy of the response
     */
    public String getCopy() {
        return copy;
    }

    /**
     * Getter for subDescription
     *
     * @return The subDescription of the response
     */
    public String getSubDescription() {
        return subDescription;
    }

    /**
     * Setter for buttonColor
     *
     * @param buttonColor the only argument to set the buttonColor of the response
     */
    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    /**
     * Setter for buttonDescription
     *
     * @param buttonDescription the only argument to set the buttonDescription of the response
     */
    public void setButtonDescription(String buttonDescription) {
        this.buttonDescription = buttonDescription;
    }

    /**
     * Setter for buttonText
     *
     * @param buttonText the only argument to set the buttonText of the response
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Setter for copy
     *
     * @param copy the only argument to set the copy of the response
     */
    public void setCopy(String copy) {
        this.copy = copy;
    }

    /**
     * Setter for subDescription
     *
     * @param subDescription the only argument to set the subDescription of the response
     */
    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }
}
