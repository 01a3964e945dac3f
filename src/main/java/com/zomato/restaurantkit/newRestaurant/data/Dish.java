package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A dish of a daily or text menu: its name, price and description as sent, each dish wrapped in
 * Dish.Container in the menu lists.
 */
public class Dish implements Serializable {
    public static class Container implements Serializable {
        @Expose
        @SerializedName("dish")
        public Dish dish;

        public Container(Dish dish) {
            this.dish = dish;
        }

        /**
         * No-arg constructor, used when the dish is read from JSON.
         */
        public Container() {
        }

        public Dish getDish() {
            return dish;
        }
    }

    @Expose
    @SerializedName("dish_id")
    public Integer id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("price")
    public String price;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("highlight")
    public boolean highlight;

    public Dish() {
    }

    public Dish(Integer id, String name, String price, String description, boolean highlight) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.description = description;
        this.highlight = highlight;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
