/*
 * Wraps a HelpDataHolder as a UniversalRvData list item.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import app.restaurant.help.HelpDataHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Non-null holder, but reassignable since it is a var.
 */
class RestaurantDetailsRvData(
    var restaurantDetailsDataObject: HelpDataHolder
) : UniversalRvData
