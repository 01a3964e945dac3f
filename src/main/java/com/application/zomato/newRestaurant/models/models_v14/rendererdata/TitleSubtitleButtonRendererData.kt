/*
 * Wraps a TitleSubtitleButtonData and its layout spacing as one universal RecyclerView item.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.application.zomato.newRestaurant.models.models_v14.TitleSubtitleButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * As a data class, it compares both fields, and the layout config defaults to a
 * default-constructed LayoutConfigData.
 */
data class TitleSubtitleButtonRendererData(
    val restaurantGoldDeliveryItemData: TitleSubtitleButtonData?,
    val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData
