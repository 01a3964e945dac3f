/*
 * Bundles a user rating, a review count kept as text and an optional histogram list as one
 * restaurant item with type code 164.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.restaurantkit.newRestaurant.data.Histogram
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import com.zomato.zdatakit.userModals.UserRating
import app.restaurant.model.StringEqualityBase

data class ResRatingHistogramData(val userRating: UserRating?, val reviewsCount: String?,
                                  val histogramArray: ArrayList<Histogram>?) : StringEqualityBase(), CustomRestaurantData {
    override fun getType(): Int {
        return 164
    }
}
