/*
 * Holds a restaurant's menus as RestaurantMenuType entries from menu_classified, plus a separate
 * list of TextMenu entries; both lists start empty.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Menu implements Serializable {

    @Expose
    @SerializedName("menu_classified")
    public ArrayList<RestaurantMenuType> menus = new ArrayList<>();

    /**
     * Carries no Gson annotations and has no getter.
     */
    public ArrayList<TextMenu> textMenus = new ArrayList<>();

    public ArrayList<RestaurantMenuType> getMenus() {
        return this.menus;
    }
}
