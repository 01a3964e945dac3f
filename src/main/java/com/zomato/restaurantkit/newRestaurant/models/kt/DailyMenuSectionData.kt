/*
 * Row data for one daily menu entry, made of a title, price text and description, with type 117.
 */
package com.zomato.restaurantkit.newRestaurant.models.kt

import app.recyclerview.core.TypedItem
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import java.io.Serializable

class DailyMenuSectionData(
    val title: String?,
    val priceText: String?, val description: String?
) : CustomRestaurantData, TypedItem, Serializable {

    var bottomPadding = true

    /**
     * This two-argument constructor fills the description with an empty string, not null.
     */
    constructor(title: String, priceText: String) : this(title, priceText, "")

    override fun getType() = 117
}
