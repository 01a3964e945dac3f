/*
 * Serializable Gson model for one cart line: a name, a numeric cost, a cost string for display and
 * a type.
 */
package com.application.zomato.red.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedCartItem implements Serializable {

    /**
     * Every field starts as an empty string or 0. A missing JSON key therefore yields "" rather
     * than null when Gson uses the no-arg constructor, but an explicit JSON null, or a setter call
     * with null, still stores null.
     */
    @Expose
    @SerializedName("item_name")
    public String itemName = "";

    @Expose
    @SerializedName("cost")
    public double cost = 0;

    @Expose
    @SerializedName("display_cost")
    public String displayCost = "";

    @Expose
    @SerializedName("type")
    public String type = "";

    public double getCost() {
        return cost;
    }

    public String getDisplayCost() {
        return displayCost;
    }

    public String getItemName() {
        return itemName;
    }

    public String getType() {
        return type;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setDisplayCost(String displayCost) {
        this.displayCost = displayCost;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setType(String type) {
        this.type = type;
    }

}
