/*
 * Holds the filter list Gson reads from the available_filters key; it is null until
 * deserialization fills it, and the getter returns the field as is.
 */
package app.brandpage.filter;

import com.application.zomato.activities.brandpage.data.api.FilterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterResponse2 {

    @Expose @SerializedName("available_filters")
    public List<FilterData> availableFilters = null;

    public FilterResponse2() {
        this.availableFilters = null;
    }

    public List<FilterData> getFilterDataList(){
        return availableFilters;
    }
}
