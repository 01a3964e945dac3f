/*
 * A Sections subclass for a plan activation block carrying a heading, subheading, image,
 * call-to-action icon and placeholder text, each read by Gson from the key named in its
 * @SerializedName.
 */
package com.application.zomato.red.data;

import com.application.zomato.red.planpage.model.data.Sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivationPlanSection extends Sections {
    @Expose
    @SerializedName("cta_icon")
    public String ctaIcon;
    @Expose
    @SerializedName("heading")
    public String heading;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("placeholder")
    public String placeHolder;
    /**
     * subheading has a getter but no setter, so its value comes only from the JSON.
     */
    @Expose
    @SerializedName("subheading")
    public String subheading;

    public String getCtaIcon() {
        return this.ctaIcon;
    }

    public String getHeading() {
        return this.heading;
    }

    public String getImage() {
        return this.image;
    }

    public String getPlaceHolder() {
        return this.placeHolder;
    }

    public String getSubheading() {
        return this.subheading;
    }

    public void setCtaIcon(String str) {
        this.ctaIcon = str;
    }

    public void setHeading(String str) {
        this.heading = str;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setPlaceHolder(String str) {
        this.placeHolder = str;
    }
}
