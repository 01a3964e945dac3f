/*
 * List-item model for a restaurant section header, pairing a section type string with optional
 * header data, background color and layout config.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import app.snippet.support.BackgroundColorable
import com.library.zomato.ordering.restaurant.data.RestaurantSectionHeader
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * layoutConfigData defaults to a fresh LayoutConfigData per instance.
 */
class RestaurantSectionHeaderRendererData(
    val sectionType: String,
    val restaurantSectionHeaderData: RestaurantSectionHeader?,

    override var bgColor: ColorData? = null,

    val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData, BackgroundColorable {

    companion object {
        /**
         * One IconData built when the companion first loads and shared by every reader.
         */
        val defaultIcon = IconData(_code = "e875", color = ColorData("red", "400", null, null))
    }

}
