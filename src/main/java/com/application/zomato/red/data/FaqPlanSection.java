/*
 * A Sections subclass whose only content is the JSON items list of FaqPlanSectionItem entries;
 * items stays null when the key is absent.
 */
package com.application.zomato.red.data;

import com.application.zomato.red.planpage.model.data.Sections;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqPlanSection extends Sections {
    @Expose
    @SerializedName("items")
    public List<FaqPlanSectionItem> items;

    public List<FaqPlanSectionItem> getItems() {
        return this.items;
    }

    public void setItems(List<FaqPlanSectionItem> list) {
        this.items = list;
    }
}
