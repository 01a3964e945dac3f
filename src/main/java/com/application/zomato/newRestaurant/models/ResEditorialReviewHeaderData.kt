/*
 * Carries the optional image and text shown above an editorial review; getType reports code 145.
 */
package com.application.zomato.newRestaurant.models

import app.restaurant.model.StringEqualityBase
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

class ResEditorialReviewHeaderData(val headerImage: String?, val headerText: String?) :
    StringEqualityBase(), CustomRestaurantData {

    override fun getType() = 145
}
