/*
 * Pairs an event item with its layout config for a list row. The layout defaults to a new
 * LayoutConfigData when none is passed.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class RestaurantEventItemRendererData(
    @Expose
    val restaurantEventItemData: RestaurantEventItemData?,
    @Expose
    val layoutConfigData: LayoutConfigData = LayoutConfigData()
): UniversalRvData, Serializable
