/*
 * Wraps one restaurant as a recycler list row that starts visible and collapsed, with a promoted
 * flag kept as a boxed Boolean so it can also be null.
 */
package com.application.zomato.activities.brandpage.data.list;

import com.application.zomato.data.Restaurant;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class BrandRestaurantsData extends CustomRecyclerViewData {

    public Restaurant restaurant;

    public boolean isVisible;

    public boolean isExpanded;

    public Boolean isPromoted;

    public BrandRestaurantsData(Restaurant restaurant, String day, Boolean isPromoted) {
        this.restaurant = restaurant;
        this.isVisible = true;
        this.isExpanded = false;
        this.isPromoted = isPromoted;
        this.type = 3;
    }
}
