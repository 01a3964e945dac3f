/*
 * Header row for a menu section, with a required non-null title and type 118.
 */
package com.zomato.restaurantkit.newRestaurant.models.kt

import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

class MenuSectionHeaderData(val title: String) : CustomRestaurantData {

    override fun getType() = 118
}
