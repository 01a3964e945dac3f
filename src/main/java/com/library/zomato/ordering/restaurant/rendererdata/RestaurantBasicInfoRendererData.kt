/*
 * Wraps an optional, reassignable RestaurantInfoData as a UniversalRvData list item.
 */
package com.library.zomato.ordering.restaurant.rendererdata

import com.library.zomato.ordering.restaurant.data.RestaurantInfoData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class RestaurantBasicInfoRendererData(
    var restaurantBasicInfoData: RestaurantInfoData?
) : UniversalRvData
