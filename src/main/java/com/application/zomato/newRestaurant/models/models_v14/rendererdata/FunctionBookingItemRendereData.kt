/*
 * Wraps a FunctionBookingData as a UniversalRvData list row. It is held in
 * restaurantBasicInfoData, a var, so the data can be replaced in place.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.application.zomato.newRestaurant.models.data.v14.FunctionBookingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class FunctionBookingItemRendereData(
    var restaurantBasicInfoData: FunctionBookingData) : UniversalRvData
