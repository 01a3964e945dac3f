/*
 * Indexes filter categories read from JSON by their category type. Response wraps the payload
 * under the response key, and its getFiltersData does the same work as the static getFiltersData,
 * which takes the payload directly.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class FilterCategoryResponse implements Serializable{
    public static class Response implements Serializable{
        @Expose
        @SerializedName("response")
        public FilterCategoryResponse response;

        public HashMap<String, FilterCategory> getFiltersData() {
            HashMap<String, FilterCategory> filterData = new HashMap<String, FilterCategory>();
            ArrayList<FilterCategory.Container> categoryList = response.getCategoryContainers();
            for(FilterCategory.Container category : categoryList) {
                filterData.put(category.getFilterCategory().getCategoryType(), category.getFilterCategory());
            }
            return filterData; 
        }
    }
    
    @Expose
    @SerializedName("categories")
    public ArrayList<FilterCategory.Container> categoryContainers;

    public ArrayList<FilterCategory.Container> getCategoryContainers() {
        return categoryContainers;
    }
    
    /**
     * Builds a HashMap from category type to category. When two categories share a type, the later
     * one in the list wins, and a null type becomes the null key. categoryContainers must be
     * non-null, because the loop iterates it without a check.
     */
    public static HashMap<String,FilterCategory> getFiltersData(FilterCategoryResponse response) {
        HashMap<String, FilterCategory> filterData = new HashMap<String, FilterCategory>();
        ArrayList<FilterCategory.Container> categoryList = response.getCategoryContainers();
        for(FilterCategory.Container category : categoryList) {
            filterData.put(category.getFilterCategory().getCategoryType(), category.getFilterCategory());
        }
        return filterData; 
    }
}
