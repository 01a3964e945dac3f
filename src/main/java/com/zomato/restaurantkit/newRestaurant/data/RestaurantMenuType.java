/*
 * Describes one menu type (type, label, subtitle, start and end dates) and its pages, which are
 * parsed from "pages" as RestaurantMenu.Container wrappers. getMenus() unwraps them into a fresh
 * list and setMenus() rebuilds the wrapper list from plain menus, so callers work with
 * RestaurantMenu objects while the JSON keeps the wrapped shape. Container wraps the whole object
 * under "menu_type".
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.RestaurantMenu;

import java.io.Serializable;
import java.util.ArrayList;

public class RestaurantMenuType implements Serializable {

    public static class Container implements Serializable {
        @Expose
        @SerializedName("menu_type")
        public RestaurantMenuType restaurantMenuTypeContainers;

        public RestaurantMenuType getRestaurantMenuType() {
            return restaurantMenuTypeContainers;
        }

        /**
         * Sets the object that getRestaurantMenuType() returns.
         */
        public void setRestaurant(RestaurantMenuType restaurantMenuTypeContainers) {
            this.restaurantMenuTypeContainers = restaurantMenuTypeContainers;
        }
    }

    @Expose
    @SerializedName("type")
    public String type="";

    @Expose
    @SerializedName("label")
    public String label="";

    /**
     * Starts as an empty list in the constructor, so a payload without "pages" still gives an
     * empty list rather than null.
     */
    @Expose
    @SerializedName("pages")
    public ArrayList<RestaurantMenu.Container> menuContainers;

    /**
     * Dates are kept as raw strings; nothing here parses them.
     */
    @Expose
    @SerializedName("start_date")
    public String start_date;

    @Expose
    @SerializedName("end_date")
    public String end_date;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    public RestaurantMenuType(){
        menuContainers = new ArrayList<>();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ArrayList<RestaurantMenu.Container> getMenuContainers() {
        return menuContainers;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Builds a new list on each call, so adding to or removing from the result does not change
     * menuContainers; each entry is whatever the container's getRestaurantMenu() returns, in page
     * order.
     */
    public ArrayList<RestaurantMenu> getMenus(){
        ArrayList<RestaurantMenu> menus = new ArrayList<RestaurantMenu>();
        for(RestaurantMenu.Container container : this.menuContainers){
            menus.add(container.getRestaurantMenu());
        }
        return menus;
    }

    /**
     * Clears and refills the existing list in place, so a list obtained earlier from
     * getMenuContainers() sees the new wrappers; passing two menus leaves exactly two containers,
     * and passing an empty list leaves no pages.
     */
    public void setMenus(ArrayList<RestaurantMenu> menus) {
        this.menuContainers.clear();

        for(RestaurantMenu menu : menus){
            RestaurantMenu.Container container = new RestaurantMenu.Container();
            container.setRestaurantMenu(menu);
            this.menuContainers.add(container);
        }
    }
}
