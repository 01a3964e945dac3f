package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A text as the server styles it: the text and the color to show it in (a color string such as
 * "#2D2D2D", which the views parse; null leaves the view's own color).
 */
public class TextAndColorObject implements Serializable {

    @SerializedName("text")
    @Expose
    public String text;

    @SerializedName("color")
    @Expose
    public String color;

    public TextAndColorObject() {
    }

    public TextAndColorObject(String text, String color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }
}
