/*
 * A Sections subclass for a perks block: heading, image, subheading and a list of PerksSectionItem
 * entries read by Gson.
 */
package com.application.zomato.red.data;

import com.application.zomato.red.planpage.model.data.Sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PerksSection extends Sections {
    @Expose
    @SerializedName("heading")
    public String heading;
    @Expose
    @SerializedName("image")
    public String image;
    /**
     * items is null when the JSON omits the key.
     */
    @Expose
    @SerializedName("items")
    public List<PerksSectionItem> items;
    /**
     * subHeading is read from the JSON key subheading. subheading is transient and not parsed;
     * both getters return subHeading.
     */
    @Expose
    @SerializedName("subheading")
    public String subHeading;
    /**
     * Gson skips transient fields by default, so this second subheading mapping does not clash
     * with subHeading; without transient Gson would refuse the class for declaring the same JSON
     * name twice.
     */
    @Expose
    @SerializedName("subheading")
    public transient String subheading;

    public String getHeading() {
        return this.heading;
    }

    public String getImage() {
        return this.image;
    }

    public List<PerksSectionItem> getItems() {
        return this.items;
    }

    public String getSubHeading() {
        return this.subHeading;
    }

    public String getSubheading() {
        return this.subHeading;
    }

    public void setHeading(String str) {
        this.heading = str;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setItems(List<PerksSectionItem> list) {
        this.items = list;
    }

    public void setSubHeading(String str) {
        this.subHeading = str;
    }
}
