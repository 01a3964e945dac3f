/*
 * Models a text menu as an id, a name and categories parsed from "text_menu_categories" as
 * TextMenuCategory.Container wrappers, with Container wrapping the menu under "text_menu".
 * getCategories() unwraps the wrappers into a new list, the same way TextMenuCategory unwraps its
 * dishes.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TextMenu implements Serializable {
    public static class Container implements Serializable {
        @Expose
        @SerializedName("text_menu")
        public TextMenu textMenu;

        public TextMenu getTextMenu() {
            return textMenu;
        }
    }
    @Expose
    @SerializedName("text_menu_id")
    public int id;
    @Expose @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("text_menu_categories")
    public ArrayList<TextMenuCategory.Container> categoryContainers;

    /**
     * Defaults of 0, "" and an empty list mean a parsed menu without categories gives an empty
     * getCategories() result.
     */
    public TextMenu() {
        id = 0;
        name = "";
        categoryContainers = new ArrayList<TextMenuCategory.Container>();
    }
    /**
     * Stores the given list itself rather than a copy; it must be non-null, since getCategories()
     * iterates it.
     */
    public TextMenu(Integer id, String name, ArrayList<TextMenuCategory.Container> categoryContainers) {
        this.id = id;
        this.name = name;
        this.categoryContainers = categoryContainers;
    }
    /**
     * Builds a fresh list on each call, one category per container in JSON order.
     */
    public ArrayList<TextMenuCategory> getCategories() {
        ArrayList<TextMenuCategory> categories = new ArrayList<TextMenuCategory>();
        for (TextMenuCategory.Container container : this.categoryContainers) {
            categories.add(container.getTextMenuCategory());
        }
        return categories;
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
