/*
 * Holds one chef's record as parsed by Gson, with each field bound to its snake_case JSON key, and
 * a Container class that unwraps it from a "chef_detail" object.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChefDetail implements Serializable {

    @SerializedName("chef_data_source")
    @Expose
    public String chefDataSource;

    @SerializedName("chef_description")
    @Expose
    public String chefDescription;

    /**
     * chefId is a primitive int, so a response without "chef_id" leaves it at 0 rather than null.
     */
    @SerializedName("chef_id")
    @Expose
    public int chefId;

    @SerializedName("chef_name")
    @Expose
    public String chefName;

    public String getChefDataSource() {
        return chefDataSource;
    }

    public String getChefDescription() {
        return chefDescription;
    }

    public int getChefId() {
        return chefId;
    }

    public String getChefName() {
        return chefName;
    }


    /**
     * Gson fills chefDetail from the "chef_detail" key, and getChefDetail returns null when that
     * key is absent.
     */
    public static class Container implements Serializable {

        @SerializedName("chef_detail")
        @Expose
        public ChefDetail chefDetail;

        public ChefDetail getChefDetail() {
            return chefDetail;
        }

    }
}
