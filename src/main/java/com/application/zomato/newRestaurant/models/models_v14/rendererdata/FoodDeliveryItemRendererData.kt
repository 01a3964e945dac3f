/*
 * Wraps a FoodDeliveryItemData so it can be a row in a UniversalRvData list.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import app.restaurant.help.FoodDeliveryItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class FoodDeliveryItemRendererData(
        val foodDeliveryItemData: FoodDeliveryItemData)
    :UniversalRvData
