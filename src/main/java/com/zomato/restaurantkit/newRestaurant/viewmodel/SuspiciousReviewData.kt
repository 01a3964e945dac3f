/*
 * Wraps one nullable spam text as a restaurant item whose getType always returns 166.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import app.restaurant.model.StringEqualityBase

data class SuspiciousReviewData(val spamText: String?) : StringEqualityBase(), CustomRestaurantData {
    override fun getType(): Int {
        return 166
    }
}
