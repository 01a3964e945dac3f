/*
 * Holds a text string and its colour string, which Gson reads from "text" and "color"; both are
 * null when the keys are missing.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BottomText implements Serializable, Cloneable {
    @SerializedName("text")
    @Expose
    public String text;

    @SerializedName("color")
    @Expose
    public String color;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }
}
