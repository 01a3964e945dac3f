/*
 * Wraps a FilterData as a list item whose type depends on the filter's type.
 */
package com.application.zomato.activities.brandpage.data.filter;

import com.application.zomato.activities.brandpage.data.api.FilterData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class CustomFilter extends CustomRecyclerViewData {

    public FilterData filterData;


    public CustomFilter(FilterData filterData) {
        this.filterData = filterData;
        // The match ignores case, so "SORT" or "Sort" gives type 2; any other type, including
        // null, gives 1.
        if ("sort".equalsIgnoreCase(filterData.getType())) {
            type = 2;
        } else {
            type = 1;
        }
    }

}
