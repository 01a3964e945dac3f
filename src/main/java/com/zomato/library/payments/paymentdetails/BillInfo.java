/*
 * Plain Serializable holder for one bill line: its name, its cost as a number and as display text,
 * a type string, and colour strings for drawing it. Unlike the other models here it has no Gson
 * annotations, and its accessors only read and write fields.
 */
package com.zomato.library.payments.paymentdetails;

import java.io.Serializable;

public class BillInfo implements Serializable {

    /**
     * The four colour fields have no initializer and are null on a new object, whereas itemName,
     * displayCost and type start as empty strings.
     */
    public String bgColor;
    public String borderColor;
    /**
     * cost and displayCost are independent: setCost does not reformat displayCost, so callers must
     * set both to keep them in step.
     */
    public double cost = 0;
    public String displayCost = "";
    public String displayCostColor;
    public String itemName = "";
    public String itemNameColor;
    public String type = "";

    public String getBgColor() {
        return bgColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public double getCost() {
        return cost;
    }

    public String getDisplayCost() {
        return displayCost;
    }

    public String getDisplayCostColor() {
        return displayCostColor;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemNameColor() {
        return itemNameColor;
    }

    public String getType() {
        return type;
    }

    public void setBgColor(final String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBorderColor(final String borderColor) {
        this.borderColor = borderColor;
    }

    public void setCost(final double cost) {
        this.cost = cost;
    }

    public void setDisplayCost(final String displayCost) {
        this.displayCost = displayCost;
    }

    public void setDisplayCostColor(final String displayCostColor) {
        this.displayCostColor = displayCostColor;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setItemNameColor(final String itemNameColor) {
        this.itemNameColor = itemNameColor;
    }

    public void setType(final String type) {
        this.type = type;
    }
}
