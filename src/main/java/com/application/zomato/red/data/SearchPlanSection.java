/*
 * Gson model for a plan-page section with a heading, a subheading, an image and items arranged as
 * a list of lists.
 */
package com.application.zomato.red.data;

import com.application.zomato.red.planpage.model.data.Sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchPlanSection extends Sections {
    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subheading")
    public String subheading;

    @Expose
    @SerializedName("image")
    public String image;

    /**
     * Items form a nested list in which each inner list is one group; for example, [[a, b], [c]]
     * gives two groups holding two items and one item. Either level may be null or empty, since
     * nothing here checks.
     */
    @Expose
    @SerializedName("items")
    public List<List<SearchPlanSectionItem>> items;

    public String getHeading() {
        return heading;
    }

    public String getImage() {
        return image;
    }

    public List<List<SearchPlanSectionItem>> getItems() {
        return items;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItems(List<List<SearchPlanSectionItem>> items) {
        this.items = items;
    }
}
