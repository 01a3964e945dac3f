/*
 * Bundles action bar items with an optional layout config into one data object that serves as both
 * a drawer section and a recycler row.
 */
package com.library.zomato.ordering.views.actionBar

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ActionItemsBarData(
        val actionItemsData: List<ActionBarItemData>? = null,
        val layoutConfigData: LayoutConfigData? = null) : DrawerSectionData, UniversalRvData
