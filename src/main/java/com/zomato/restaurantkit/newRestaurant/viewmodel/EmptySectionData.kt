/*
 * Carries an empty-state section: its kind comes in through the constructor, while description and
 * action text are set afterwards.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

class EmptySectionData(val emptyViewType: EmptyViewType) : CustomRestaurantData {
    override fun getType(): Int {
        return 157
    }
    var emptyErrorDesc: String? = null
    var emptyActionText: String? = null

    enum class EmptyViewType {
        REVIEW
    }
}
