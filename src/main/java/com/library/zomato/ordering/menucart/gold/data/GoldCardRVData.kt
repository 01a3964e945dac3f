/*
 * Wraps an OrderGoldStateData as a recycler view item, with a corner radius, an enabled flag and a
 * state background colour.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class GoldCardRVData(
    var data: OrderGoldStateData,
    val cornerRadius: Float = 0f,
    val enabled: Boolean = true,
    val stateBgColorData: ColorData? = null
) : UniversalRvData
