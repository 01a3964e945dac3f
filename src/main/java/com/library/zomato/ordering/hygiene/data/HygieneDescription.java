/*
 * Holds text and image strings for a description, two label strings and a nested Subdescription,
 * each mapped by Gson from its JSON key. Getters and setters pass values through unchanged, and
 * Serializable lets it travel inside HygieneRatingData.
 */
package com.library.zomato.ordering.hygiene.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HygieneDescription implements Serializable {

    @SerializedName("desc")
    @Expose
    public String desc;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("see_less_text")
    @Expose
    public String seeLessText;

    @SerializedName("see_rating_index_text")
    @Expose
    public String seeRatingIndexText;

    /**
     * The key must match the JSON exactly as spelled here, "subdecription", or the nested object
     * stays null.
     */
    @SerializedName("subdecription")
    @Expose
    public Subdescription subdecription;

    @SerializedName("title")
    @Expose
    public String title;

    /**
     * Sets only title and desc, so the image, labels and nested object stay null.
     */
    public HygieneDescription(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public HygieneDescription() {
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getSeeLessText() {
        return seeLessText;
    }

    public String getSeeRatingIndexText() {
        return seeRatingIndexText;
    }

    public Subdescription getSubdecription() {
        return subdecription;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSeeLessText(String seeLessText) {
        this.seeLessText = seeLessText;
    }

    public void setSeeRatingIndexText(String seeRatingIndexText) {
        this.seeRatingIndexText = seeRatingIndexText;
    }

    public void setSubdecription(Subdescription subdecription) {
        this.subdecription = subdecription;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
