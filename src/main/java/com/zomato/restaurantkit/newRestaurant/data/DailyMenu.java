/*
 * Models a daily menu with an id, dates, name, description and cost, and keeps its dishes as a
 * list of Dish.Container wrappers from the dishes key. The nested Container matches a JSON wrapper
 * that holds one menu under daily_menu. Callers get plain Dish objects through getDishes, which
 * unwraps the containers on each call.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class DailyMenu implements Serializable {

    public static class Container implements Serializable {

        @Expose
        @SerializedName("daily_menu")
        public DailyMenu dailyMenu;

        public DailyMenu getDailyMenu() {
            return dailyMenu;
        }

        public void setDailyMenu(DailyMenu dailyMenu) {
            this.dailyMenu = dailyMenu;
        }
    }

    /**
     * These defaults (0 and empty strings) stay in place when Gson builds the object through the
     * no-argument constructor and the key is absent.
     */
    @Expose
    @SerializedName("daily_menu_id")
    public int id = 0;

    @Expose
    @SerializedName("start_date")
    public String startDate = "";

    @Expose
    @SerializedName("end_date")
    public String endDate = "";

    @Expose
    @SerializedName("name")
    public String name = "";

    @Expose
    @SerializedName("description")
    public String description = "";

    @Expose
    @SerializedName("cost")
    public String cost = "";

    @Expose
    @SerializedName("dishes")
    public ArrayList<Dish.Container> dishContainers;

    /**
     * Starts with an empty list so that getDishes works on an object that was never filled from
     * JSON.
     */
    public DailyMenu() {
        this.dishContainers = new ArrayList<>();
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Builds a new list on every call, adding each container's getDish result in order. With two
     * containers the result has two entries, and editing the result leaves dishContainers
     * unchanged.
     */
    public ArrayList<Dish> getDishes() {
        ArrayList<Dish> arrayList = new ArrayList<>();
        Iterator it = this.dishContainers.iterator();
        while (it.hasNext()) {
            arrayList.add(((Dish.Container) it.next()).getDish());
        }
        return arrayList;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
