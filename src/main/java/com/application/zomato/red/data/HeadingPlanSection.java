/*
 * A Sections subclass for a heading block: heading and subheading text, each with its own color
 * string, plus an image, all mapped by Gson from the keys in @SerializedName.
 */
package com.application.zomato.red.data;

import com.application.zomato.red.planpage.model.data.Sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeadingPlanSection extends Sections {
    @Expose
    @SerializedName("heading")
    public String heading;
    /**
     * Colors stay as raw strings here; nothing in this class parses or checks them.
     */
    @Expose
    @SerializedName("heading_color")
    public String headingColor;
    @Expose
    @SerializedName("image")
    public String image;
    /**
     * subheading and its color have getters only, so they come from the JSON.
     */
    @Expose
    @SerializedName("subheading")
    public String subheading;
    @Expose
    @SerializedName("subheading_color")
    public String subheadingColor;

    public String getHeading() {
        return this.heading;
    }

    public String getHeadingColor() {
        return this.headingColor;
    }

    public String getImage() {
        return this.image;
    }

    public String getSubheading() {
        return this.subheading;
    }

    public String getSubheadingColor() {
        return this.subheadingColor;
    }

    public void setHeading(String str) {
        this.heading = str;
    }

    public void setHeadingColor(String str) {
        this.headingColor = str;
    }

    public void setImage(String str) {
        this.image = str;
    }
}
