/*
 * Wraps one table-booking item as a universal RecyclerView entry, adding an active-mode flag and
 * layout spacing.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The active-mode flag defaults to true.
 */
data class TableBookingItemRendererData(
    val tableBookingItemData: TableBookingItemData?,
    val isActiveMode: Boolean = true,
    val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData
