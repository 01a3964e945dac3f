/*
 * Holds a list of image strings, icon and brand flags and a background colour text, all as parsed
 * by Gson.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImageData implements Serializable {

    /**
     * Defaults to null, so when the response has no "images" key, callers must check before
     * iterating.
     */
    @SerializedName("images")
    @Expose
    public List<String> images = null;

    @SerializedName("is_icon")
    @Expose
    public boolean isIcon;

    @SerializedName("is_brand")
    @Expose
    public boolean isBrand;

    @SerializedName("bg_color")
    @Expose
    public String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean getIsBrand() {
        return isBrand;
    }

    public boolean getIsIcon() {
        return isIcon;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Takes a boxed Boolean that is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setIsBrand(Boolean isBrand) {
        this.isBrand = isBrand;
    }

    public void setIsIcon(Boolean isIcon) {
        this.isIcon = isIcon;
    }
}
