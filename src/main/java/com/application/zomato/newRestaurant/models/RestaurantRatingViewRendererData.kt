/*
 * Groups a possibly null list of multi-rating entries with an optional layout config into one
 * universal list item.
 */
package com.application.zomato.newRestaurant.models

import com.application.zomato.newRestaurant.models.data.v14.RestaurantMultiRatingData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class RestaurantRatingViewRendererData(
    val restaurantRatingViewData: List<RestaurantMultiRatingData>?,
    val layoutConfigData: LayoutConfigData? = null,
) : UniversalRvData
