/*
 * Gson model for a plan-page section with an image, a heading, a subheading and a list of banner
 * items.
 */
package com.application.zomato.red.data;

import app.banner.BannerContent;
import com.application.zomato.red.planpage.model.data.Sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StorySection extends Sections {

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subheading")
    public String subHeading;

    /**
     * Each element is parsed as a BannerContent, so that class's own field mappings decide which
     * JSON keys each item reads.
     */
    @Expose
    @SerializedName("items")
    public List<BannerContent> items;

    public String getHeading() {
        return heading;
    }

    public String getImage() {
        return image;
    }

    public List<BannerContent> getItems() {
        return items;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItems(List<BannerContent> items) {
        this.items = items;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }
}
