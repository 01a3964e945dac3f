/*
 * Wraps a TSIAListItemData and its layout spacing as one universal RecyclerView item.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.application.zomato.newRestaurant.models.data.v14.TSIAListItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * This is a plain class, so equality is by reference, and both fields have defaults.
 */
class TitleSubtitleButtonAltertRendererData(
    val titleSubtitleImageAlertData: TSIAListItemData? = null,
    val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData
