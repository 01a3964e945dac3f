/*
 * Pairs nullable active-order data with a LayoutConfigData as one list row. Each instance built
 * without a layout gets its own new default LayoutConfigData, and as a data class it compares by
 * both values.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.application.zomato.newRestaurant.models.data.v14.ActiveStateOrderData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class OrderActiveStateItemRendererData(
        val activeStateData: ActiveStateOrderData?,
        val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData
