/*
 * A Sections subclass for an offers block: heading, subheading, image and a list of
 * OfferPlanSectionItem entries, mapped by Gson from the keys in @SerializedName.
 */
package com.application.zomato.red.data;

import com.application.zomato.red.planpage.model.data.Sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferPlanSection extends Sections {
    @Expose
    @SerializedName("heading")
    public String heading;
    @Expose
    @SerializedName("image")
    public String image;
    /**
     * items is null when the key is absent and an empty list when the JSON sends [].
     */
    @Expose
    @SerializedName("items")
    public List<OfferPlanSectionItem> items;
    /**
     * subheading has no setter, so it is set only from the JSON.
     */
    @Expose
    @SerializedName("subheading")
    public String subheading;

    public String getHeading() {
        return this.heading;
    }

    public String getImage() {
        return this.image;
    }

    public List<OfferPlanSectionItem> getItems() {
        return this.items;
    }

    public String getSubheading() {
        return this.subheading;
    }

    public void setHeading(String str) {
        this.heading = str;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setItems(List<OfferPlanSectionItem> list) {
        this.items = list;
    }
}
