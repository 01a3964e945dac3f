package com.library.zomato.ordering.nitro.tabbed.filter.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.data.FilterCategory;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of a response's "available_filters": the filter categories from which a FilterData is
 * built (e.g. for the bookmarks page).
 */
public class FilterResponse implements Serializable {

    @SerializedName("filters")
    @Expose
    public ArrayList<FilterCategory> filtersData;

    public ArrayList<FilterCategory> getFiltersData() {
        return filtersData;
    }
}
