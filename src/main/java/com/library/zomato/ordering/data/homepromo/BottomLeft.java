/*
 * Holds the text and colours for one promo block read from JSON: a large and a small line of text,
 * a background colour and a text colour, all kept as raw strings. The getters and setters only
 * read or replace these fields, so no colour is parsed or checked here. Any key missing from the
 * JSON leaves its field null.
 */
package com.library.zomato.ordering.data.homepromo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BottomLeft implements Serializable {

    @SerializedName("large_text")
    @Expose
    public String largeText;
    @SerializedName("small_text")
    @Expose
    public String smallText;
    @SerializedName("background_color")
    @Expose
    public String backgroundColor;
    @SerializedName("text_color")
    @Expose
    public String textColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getLargeText() {
        return largeText;
    }

    public String getSmallText() {
        return smallText;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setLargeText(String largeText) {
        this.largeText = largeText;
    }

    public void setSmallText(String smallText) {
        this.smallText = smallText;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

}
