/*
 * Holds a title, description and badge image value, each nullable, as a restaurant item with type
 * code 152.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

data class ResTrustworthyData(

        val title: String?,

        val description: String?,

        val badgeImage: String?) : CustomRestaurantData {
    override fun getType(): Int {
        return 152
    }
}
