package com.application.zomato.red.data

import app.tracking2.TrackingHelper
import com.zomato.ui.android.mvvm.data.BaseHRVRestaurantData

/**
 * A restaurant tile of the gold plan page's restaurants carousel; a tap reports the restaurant's
 * ad click tracking.
 */
class GoldRestaurantTilesData(restaurant: DeeplinkRestaurantCompact?, dataType: Int) :
    BaseHRVRestaurantData<DeeplinkRestaurantCompact>(dataType) {

    init {
        innerData = restaurant
        resName = restaurant?.name ?: ""
    }

    fun trackClick() {
        TrackingHelper.trackClick(innerData?.adsMetaDeta)
    }
}
