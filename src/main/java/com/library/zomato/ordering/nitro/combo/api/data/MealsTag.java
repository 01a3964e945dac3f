/*
 * Describes one tag shown on a meal: its text, a font icon, and the text and background colours,
 * all as strings copied straight from JSON by Gson.
 */
package com.library.zomato.ordering.nitro.combo.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the JVM derives one from the class
 * shape. Adding or removing a field then breaks reading instances written earlier.
 */
public class MealsTag implements Serializable {

    @SerializedName("font_icon")
    @Expose
    public String fontIcon;

    @SerializedName("text")
    @Expose
    public String text;

    @SerializedName("text_bg_color")
    @Expose
    public String textBgColor;

    @SerializedName("text_color")
    @Expose
    public String textColor;

    public String getFontIcon() {
        return fontIcon;
    }

    public String getText() {
        return text;
    }

    public String getTextBgColor() {
        return textBgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setFontIcon(String fontIcon) {
        this.fontIcon = fontIcon;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextBgColor(String textBgColor) {
        this.textBgColor = textBgColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
