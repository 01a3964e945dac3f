/*
 * One offer entry with a heading, subheading and image string, each mapped by Gson from the key of
 * the same name and also settable directly; Serializable lets it be written with Java
 * serialization, and its string fields serialize as they are.
 */
package com.application.zomato.red.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferPlanSectionItem implements Serializable {
    @Expose
    @SerializedName("heading")
    public String heading;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("subheading")
    public String subheading;

    public String getHeading() {
        return this.heading;
    }

    public String getImage() {
        return this.image;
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

    public void setSubheading(String str) {
        this.subheading = str;
    }
}
