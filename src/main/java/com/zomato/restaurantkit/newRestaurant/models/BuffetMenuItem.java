/*
 * Holds one buffet menu entry: its description, its price as display text, and whether tax is
 * added on top.
 */
package com.zomato.restaurantkit.newRestaurant.models;

import java.io.Serializable;

public class BuffetMenuItem implements Serializable {
    public String details;
    public String price;
    /**
     * Set only by the constructor or by writing the public field, since there is no setter.
     */
    public boolean isTaxExtra;

    public BuffetMenuItem(String details, String price, boolean isTaxExtra) {
        this.details = details;
        this.price = price;
        this.isTaxExtra = isTaxExtra;
    }

    public String getDetails() {
        return details;
    }

    public String getPrice() {
        return price;
    }

    public boolean isTaxExtra() {
        return isTaxExtra;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
