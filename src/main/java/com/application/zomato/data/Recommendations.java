/*
 * Holds a recommendation block read by Gson: a foodies count, an id, a template summary text, and
 * a list of activity objects kept in ActivityObject.Container wrappers. getActivityObjects and
 * setActivityObjects convert between that wrapped list and a plain list.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.ActivityObject;

import java.io.Serializable;
import java.util.ArrayList;

public class Recommendations implements Serializable {

    public Recommendations() {
    }
    @SerializedName("foodies_count")
    @Expose
    public int foodiesCount;

    @SerializedName("id")
    @Expose
    public int id = 0;

    @SerializedName("template_text")
    @Expose
    public String summary = "";

    @SerializedName("objects")
    @Expose
    public ArrayList<ActivityObject.Container> activityObjectContainers = new ArrayList<>();

    public ArrayList<ActivityObject> getActivityObjects() {
        ArrayList<ActivityObject> objects = new ArrayList<>();
        for (ActivityObject.Container objectContainer : activityObjectContainers) {
            objects.add(objectContainer.getObject());
        }
        return objects;
    }

    public int getFoodiesCount() {
        return foodiesCount;
    }

    public int getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Replaces the whole list by clearing it first. activityObjects must be non-null, and an empty
     * list leaves the field empty.
     */
    public void setActivityObjects(ArrayList<ActivityObject> activityObjects) {
        activityObjectContainers.clear();
        for (ActivityObject p : activityObjects) {
            ActivityObject.Container container = new ActivityObject.Container();
            container.setobject(p);
            activityObjectContainers.add(container);
        }
    }

    public void setFoodiesCount(int foodiesCount) {
        this.foodiesCount = foodiesCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
