/*
 * Groups the parsed header, timing text, core feature tiles and colors for a restaurant info
 * block; of these, only headerData can be reassigned.
 */
package com.library.zomato.ordering.restaurant.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

class RestaurantInfoData constructor(
    var headerData: RestaurantHeaderData?,
    val timingData: TextData? = null,
    val grids: List<RestaurantCoreFeatureItemData>? = null,
    val bgColor: ColorData? = null,
    val o2DdtObject: TextData? = null,
    val o2Runnerobject: TextData? = null
)
