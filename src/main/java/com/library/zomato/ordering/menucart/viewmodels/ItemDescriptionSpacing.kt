package com.library.zomato.ordering.menucart.viewmodels

import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.view.ids.DimenRes
import app.resources3.ResourceUtils

/**
 * Only the top side carries a real offset, the base dimension; bottom, left and right return
 * Int.MIN_VALUE.
 */
class ItemDescriptionSpacing : SpacingConfiguration {
    override fun getTopSpacing() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_base)
    override fun getBottomSpacing() = Int.MIN_VALUE
    override fun getLeftSpacing() = Int.MIN_VALUE
    override fun getRightSpacing() = Int.MIN_VALUE
}
