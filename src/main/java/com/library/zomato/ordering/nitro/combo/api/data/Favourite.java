/*
 * Holds the favourites block of a combos reply, mapped by Gson from snake_case JSON keys: an image
 * URL, a name, and four page-top texts and images. All six fields are plain strings read and
 * written through matching getters and setters. Any key absent from the JSON leaves its field
 * null.
 */
package com.library.zomato.ordering.nitro.combo.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike MealsTag, this class does not implement Serializable, so Java serialization of an
 * instance as it stands throws NotSerializableException.
 */
public class Favourite {

    @SerializedName("img_url")
    @Expose
    public String imgUrl;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("page_top_background_image")
    @Expose
    public String pageTopBackgroundImage;

    @SerializedName("page_top_right_image")
    @Expose
    public String pageTopRightImage;

    @SerializedName("page_top_sub_title")
    @Expose
    public String pageTopSubTitle;

    @SerializedName("page_top_title")
    @Expose
    public String pageTopTitle;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getPageTopBackgroundImage() {
        return pageTopBackgroundImage;
    }

    public String getPageTopRightImage() {
        return pageTopRightImage;
    }

    public String getPageTopSubTitle() {
        return pageTopSubTitle;
    }

    public String getPageTopTitle() {
        return pageTopTitle;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageTopBackgroundImage(String pageTopBackgroundImage) {
        this.pageTopBackgroundImage = pageTopBackgroundImage;
    }

    public void setPageTopRightImage(String pageTopRightImage) {
        this.pageTopRightImage = pageTopRightImage;
    }

    public void setPageTopSubTitle(String pageTopSubTitle) {
        this.pageTopSubTitle = pageTopSubTitle;
    }

    public void setPageTopTitle(String pageTopTitle) {
        this.pageTopTitle = pageTopTitle;
    }
}
