/*
 * Wraps restaurant status details as a UniversalRvData list item.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.application.zomato.newRestaurant.models.models_v14.ResStatusDetailsData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The data is a nullable var, replaceable after creation.
 */
data class ResStatusDetailsRendererData(
    var restaurantBasicInfoData: ResStatusDetailsData?
) : UniversalRvData
