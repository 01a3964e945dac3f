/*
 * Restaurant page section header. It passes the title, subtitle, action text and divider flag to
 * SectionItemData and reports type 116.
 */
package com.zomato.restaurantkit.newRestaurant.models.kt

import d.b.b.b.q0.header.data.SectionItemData
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

open class RestaurantSectionHeaderData(
    title: String?,
    subtitle: String?,
    actionText: String?,
    hasDivider: Boolean
) : SectionItemData(title, subtitle, actionText, hasDivider), CustomRestaurantData {

    override fun getType() = 116
}
