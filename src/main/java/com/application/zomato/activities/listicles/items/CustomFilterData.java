/*
 * Splits a filter response into flagged and regular filter rows. If any regular filters exist, it
 * puts a sort-by flag row in front, and that row records the first applied regular filter's short
 * title.
 */
package com.application.zomato.activities.listicles.items;

import com.application.zomato.activities.brandpage.data.api.FilterData;
import com.application.zomato.activities.brandpage.data.filter.CustomFilter;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.resources3.ListUtils;
import app.brandpage.filter.FilterResponse2;
import sortoptions.SortByStrings;

import java.util.ArrayList;

public class CustomFilterData extends CustomRecyclerViewData {

    public ArrayList<CustomRecyclerViewData> flaggedFilters;

    public ArrayList<CustomRecyclerViewData> regularFilters;

    public CustomFilterData(FilterResponse2 response) {
        flaggedFilters = new ArrayList<>(50);
        regularFilters = new ArrayList<>(50);

        for (FilterData filterData : response.getFilterDataList()) {
            // The constant is on the left of equals, so a null type does not throw and lands in
            // the regular list.
            if ("flag".equals(filterData.getType()))
                flaggedFilters.add(new CustomFilter(filterData));
            else
                regularFilters.add(new CustomFilter(filterData));
        }

        if (!ListUtils.isNullOrEmpty(regularFilters)) {
            FilterData sortByFilter = new FilterData();
            sortByFilter.setDisplayTitle(SortByStrings.sortByText);
            sortByFilter.setGlyph("");
            sortByFilter.setType("flag");
            // Only the first applied filter counts: for [A not applied, B applied, C applied], the
            // sort row takes B's short title and is marked applied.
            for (CustomRecyclerViewData currentFilter : regularFilters) {
                FilterData filterData = ((CustomFilter) currentFilter).filterData;
                if (filterData.isApplied()) {
                    sortByFilter.setSortTypeApplied(filterData.getShortTitle());
                    sortByFilter.setIsApplied(true);
                    break;
                }
            }
            // Index 0 puts the sort row ahead of every flagged filter.
            flaggedFilters.add(0, new CustomFilter(sortByFilter));
        }
    }
}
