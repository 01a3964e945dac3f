/*
 * Holds the menu filter and search bar state: the pure-veg flag, the filters on offer (may be
 * null) and optional colours.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.FilterSearchColorConfig
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class MenuFilterSearchData(
    val pureVeg: Boolean,
    val availableFilters: List<FilterObject.FilterItem>?,
    val colorConfig: FilterSearchColorConfig? = null
) : UniversalRvData
