/*
 * Pairs a photo id with its URL, both strings mapped by Gson from photo_id and url. It has plain
 * getters and setters and no checks on either value.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Thumbnail implements Serializable {

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Expose
    @SerializedName("photo_id")
    public String photoId;

    @Expose
    @SerializedName("url")
    public String url;

}
