/*
 * Wraps a ChefDetail as CustomRestaurantData that reports type 139, with two mutable flags that
 * start collapsed and with feedback shown.
 */
package com.application.zomato.newRestaurant.models.kt

import com.application.zomato.data.ChefDetail
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

class ChefDetailsViewData(val chefDetail: ChefDetail) : CustomRestaurantData {
    var isExpanded: Boolean = false
    var shouldShowFeedback = true

    override fun getType(): Int {
        return 139
    }

}
