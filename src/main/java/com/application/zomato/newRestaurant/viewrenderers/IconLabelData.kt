/*
 * Pairs icon-label list data with a layout config, which defaults to a new LayoutConfigData, as
 * one item for a universal recycler list.
 */
package com.application.zomato.newRestaurant.viewrenderers

import com.application.zomato.newRestaurant.models.data.v14.IconLabelListData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class IconLabelData(
    val iconLabelListData: IconLabelListData,
    val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData
