/*
 * Wraps a list of FilterSet objects read by Gson from "filter_set"; with no constructor, the list
 * stays null until it is parsed or set.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MosaicFilter {

    @Expose
    @SerializedName("filter_set")
    public List<FilterSet> mFilterSet;


    public List<FilterSet> getFilterSet() {
        return mFilterSet;
    }


    public void setFilterSet(List<FilterSet> filterSet) {
        mFilterSet = filterSet;
    }

}
