/*
 * A Sections subclass whose only content is the JSON items list of BannerSectionItem entries;
 * items stays null when the key is absent.
 */
package com.application.zomato.red.data;

import com.application.zomato.red.planpage.model.data.Sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerSection extends Sections {
    @Expose
    @SerializedName("items")
    public List<BannerSectionItem> items;

    public List<BannerSectionItem> getItems() {
        return this.items;
    }

    public void setItems(List<BannerSectionItem> list) {
        this.items = list;
    }
}
