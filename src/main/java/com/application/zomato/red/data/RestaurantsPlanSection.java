/*
 * Gson model for a plan-page section that shows an image, a heading, a subheading and a list of
 * restaurant tiles.
 */
package com.application.zomato.red.data;

import com.application.zomato.red.planpage.model.data.Sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RestaurantsPlanSection extends Sections {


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
     * The JSON key "restaurants" maps to tilesData. Because the field is declared as ArrayList,
     * Gson builds an ArrayList and the setter must be given one; the field stays null when the key
     * is absent.
     */
    @Expose
    @SerializedName("restaurants")
    public ArrayList<DeeplinkRestaurantCompact> tilesData;

    public String getHeading() {
        return heading;
    }

    public String getImage() {
        return image;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public ArrayList<DeeplinkRestaurantCompact> getTilesData() {
        return tilesData;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setTilesData(ArrayList<DeeplinkRestaurantCompact> tilesData) {
        this.tilesData = tilesData;
    }
}
