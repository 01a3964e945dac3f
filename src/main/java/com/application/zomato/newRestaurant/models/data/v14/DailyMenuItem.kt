/*
 * Restaurant section item for a daily menu, pairing a nullable list of dishes from dishes with one
 * timings object from timings.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem

class DailyMenuItem : RestaurantSectionItem {
    @SerializedName("dishes")
    @Expose
    var dishes: List<DailyMenuDishItem>? = null

    @SerializedName("timings")
    @Expose
    var timings: DailyMenuItemTimings? = null
}
