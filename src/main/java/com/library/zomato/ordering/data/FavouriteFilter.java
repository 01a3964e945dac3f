/*
 * Holds one saved filter read from JSON through Gson: a name, an image URL, a deeplink, an
 * editable flag, and a subtitle with its color. Only the subtitle and its color have setters; the
 * other values change only through the public fields or through deserialization.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavouriteFilter implements Serializable{
    
    @Expose
    @SerializedName("name")
    public String name;
    
    @Expose
    @SerializedName("image_url")
    public String imageUrl;
    
    @Expose
    @SerializedName("deeplink")
    public String deeplink;
    
    /**
     * A missing is_editable key leaves this primitive at false.
     */
    @Expose
    @SerializedName("is_editable")
    public boolean isEditable;

    @Expose
    @SerializedName("sub_title")
    public String subTitle;

    @Expose
    @SerializedName("sub_title_color")
    public String subTitleColor;

    public String getDeeplink() {
        return deeplink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubTitleColor(String subTitleColor) {
        this.subTitleColor = subTitleColor;
    }
}
