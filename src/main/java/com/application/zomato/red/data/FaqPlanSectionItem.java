package com.application.zomato.red.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a gold FAQ section: its title, its answer text, an optional banner image and up
 * to two tags shown under it. Keys absent from the JSON leave fields null.
 */
public class FaqPlanSectionItem implements Serializable {
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("subtitle")
    public String subtitle;
    @Expose
    @SerializedName("banner_image")
    public String bannerImage;
    @Expose
    @SerializedName("tags")
    public List<String> tags;

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getBannerImage() {
        return this.bannerImage;
    }

    public List<String> getTags() {
        return this.tags;
    }
}
