/*
 * Restaurant data item with a description and a list of strings, which reports its item type as
 * 162.
 */
package com.application.zomato.newRestaurant.viewmodel

import app.restaurant.model.StringEqualityBase
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

data class ItemRecommendedByData(
        val description: String?,
        val list: ArrayList<String>) : StringEqualityBase(), CustomRestaurantData {
    override fun getType(): Int = 162
}
