/*
 * Models a text menu category: an id, a name and dishes parsed from "dishes" as Dish.Container
 * wrappers, with Container wrapping the category under "text_menu_category". TextMenu holds a list
 * of these containers, and getDishes() unwraps the dish wrappers in the same way.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TextMenuCategory implements Serializable {
    public static class Container implements Serializable {
        @Expose
        @SerializedName("text_menu_category")
        public TextMenuCategory textMenuCategory;
        /**
         * Lets code build a wrapper around an existing category; the no-argument form below leaves
         * textMenuCategory null until parsing fills it.
         */
        public Container(TextMenuCategory textMenuCategory) {
            this.textMenuCategory = textMenuCategory;
        }
        public Container() {
        }
        public TextMenuCategory getTextMenuCategory() {
            return textMenuCategory;
        }
    }
    @Expose @SerializedName("category_id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("dishes")
    public ArrayList<Dish.Container> dishContainers;
    public TextMenuCategory() {
        id = 0;
        name = "";
        dishContainers = new ArrayList<Dish.Container>();
    }
    /**
     * Takes the given list as is; it must be non-null, since getDishes() iterates it.
     */
    public TextMenuCategory(Integer id, String name, ArrayList<Dish.Container> dishContainers) {
        this.id = id;
        this.name = name;
        this.dishContainers = dishContainers;
    }
    /**
     * New list on each call, one dish per container in order, so an empty "dishes" array gives an
     * empty list.
     */
    public ArrayList<Dish> getDishes() {
        ArrayList<Dish> dishes = new ArrayList<Dish>();
        for (Dish.Container container : this.dishContainers) {
            dishes.add(container.getDish());
        }
        return dishes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
