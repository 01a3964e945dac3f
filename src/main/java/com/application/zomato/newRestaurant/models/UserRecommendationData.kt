/*
 * Restaurant-page item that pairs a subtitle string with an integer action code.
 */
package com.application.zomato.newRestaurant.models

import app.restaurant.model.StringEqualityBase
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

class UserRecommendationData(val subtitle: String,
                             var action: Int) : StringEqualityBase(), CustomRestaurantData {

    /**
     * Returns the fixed view type 138, identifying this item among CustomRestaurantData types.
     */
    override fun getType(): Int = 138
}
