/*
 * Wraps rating reset data as a Serializable UniversalRvData list item.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.application.zomato.newRestaurant.models.data.v14.RestaurantRatingResetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Defaults to null, so it can be built with no arguments.
 */
data class RestaurantRatingRendererData(
        var restaurantRatingResetData: RestaurantRatingResetData? = null)
: UniversalRvData , Serializable
