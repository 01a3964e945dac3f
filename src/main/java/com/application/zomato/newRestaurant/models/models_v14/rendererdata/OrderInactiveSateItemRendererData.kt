/*
 * Pairs nullable inactive-order data with a LayoutConfigData as one list row. Both have defaults,
 * so the no-argument constructor gives null data and a fresh default layout. The data field is a
 * var.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.application.zomato.newRestaurant.models.data.v14.InActiveStateOrderData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class OrderInactiveSateItemRendererData(
        var orderInactiveStateItemData: InActiveStateOrderData? = null,
        val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData
