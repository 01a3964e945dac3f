/*
 * Wraps a post for a universal RecyclerView list and adds layout configuration, which defaults to
 * a fresh LayoutConfigData() when not given.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class RestaurantPostItemRendererData(
    val restaurantPostItemData: RestaurantPostItemData?,
    val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData, Serializable
