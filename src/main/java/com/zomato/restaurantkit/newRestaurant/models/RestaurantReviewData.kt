package com.zomato.restaurantkit.newRestaurant.models

import com.zomato.zdatakit.restaurantModals.Review

/**
 * One review of the restaurant page's review section (view type 115).
 */
class RestaurantReviewData(val review: Review?) : CustomRestaurantData {
    override fun getType(): Int = CustomRestaurantData.TYPE_RESTAURANT_REVIEW
}
