package com.library.zomato.ordering.nitro.menu.customisation.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Active implements Serializable {
    /**
     * Colours are kept as the raw strings received; nothing here parses or checks them.
     */
    @Expose
    @SerializedName("bg_color")
    public String bgColor;

    @Expose
    @SerializedName("border_color")
    public String borderColor;

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("txt_color")
    public String txtColor;

    public String getBgColor() {
        return bgColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getText() {
        return text;
    }

    public String getTxtColor() {
        return txtColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTxtColor(String txtColor) {
        this.txtColor = txtColor;
    }
}
