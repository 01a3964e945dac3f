/*
 * Extends the menu promo model with an optional tag and layout config, passing promo, index and
 * tracked straight up to MenuPromoData.
 */
package com.library.zomato.ordering.data

import com.library.zomato.ordering.menucart.rv.data.MenuPromoData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.config.LayoutConfigData

data class MenuPromoV2Data(
    val tagData: TagData? = null,
    override val promo: OrderPromo,
    override val index: Int,
    override var tracked: Boolean = false,
    val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : MenuPromoData(promo, index, tracked)
