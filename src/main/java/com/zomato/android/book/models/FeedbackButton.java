/*
 * Holds one feedback button's text, image, colors, order and action code as read from JSON; it has
 * getters only, so values change only through the public fields.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedbackButton implements Serializable {

    @SerializedName("button_text")
    @Expose
    public String buttonText;

    @SerializedName("button_image")
    @Expose
    public String buttonImage;

    @SerializedName("button_color")
    @Expose
    public String buttonColor;

    @SerializedName("text_color")
    @Expose
    public String textColor;

    /**
     * Ints default to 0 when their key is absent; this class stores order but does not sort
     * buttons by it.
     */
    @SerializedName("order")
    @Expose
    public int order;

    @SerializedName("button_action")
    @Expose
    public int buttonAction;

    public int getButtonAction() {
        return buttonAction;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getOrder() {
        return order;
    }

    public String getTextColor() {
        return textColor;
    }
}
