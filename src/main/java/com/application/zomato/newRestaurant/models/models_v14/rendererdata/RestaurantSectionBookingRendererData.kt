/*
 * Wraps booking section item data as a UniversalRvData list item.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.application.zomato.newRestaurant.models.models_v14.RestaurantSectionBookingItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Holds a read-only nullable reference; equality is by identity, not content.
 */
class RestaurantSectionBookingRendererData(
        val restaurantSectionBookingItem: RestaurantSectionBookingItemData?)
: UniversalRvData
