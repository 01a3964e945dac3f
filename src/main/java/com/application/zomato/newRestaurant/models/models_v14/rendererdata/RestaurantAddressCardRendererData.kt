/*
 * Wraps address section data as a UniversalRvData list item for the address card.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.application.zomato.newRestaurant.models.data.v14.RestaurantAddressSectionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Not a data class, so equality is by identity.
 */
class RestaurantAddressCardRendererData(
        val restaurantAddressSectionItemData: RestaurantAddressSectionItemData?)
: UniversalRvData
