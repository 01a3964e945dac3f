/*
 * Pairs an optional streak title with an optional list of rating streaks as one restaurant item
 * that reports type code 165.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.restaurantkit.newRestaurant.data.RatingStreak
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import app.restaurant.model.StringEqualityBase

data class ResRatingStreakData(val ratingStreakTitle: String?, val ratingStreakArray: ArrayList<RatingStreak>?)
    : StringEqualityBase(), CustomRestaurantData {

    override fun getType(): Int {
        return 165
    }
}
