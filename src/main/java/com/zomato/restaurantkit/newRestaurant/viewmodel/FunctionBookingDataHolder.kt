/*
 * Holds four nullable text values for a function booking item and reports a fixed type code, 154,
 * through getType.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

class FunctionBookingDataHolder(
        val title: String?,
        val description: String?,
        val numbers: String?,
        val image: String?) : CustomRestaurantData {
    override fun getType(): Int {
        return 154
    }
}
