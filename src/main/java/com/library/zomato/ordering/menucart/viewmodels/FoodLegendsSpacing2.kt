package com.library.zomato.ordering.menucart.viewmodels

import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.view.ids.DimenRes
import app.resources3.ResourceUtils

/**
 * Returns the same values as FoodLegendsSpacing1: the extra dimension on top, Int.MIN_VALUE on
 * every other side.
 */
class FoodLegendsSpacing2 : SpacingConfiguration {
    override fun getTopSpacing() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_extra)
    override fun getBottomSpacing() = Int.MIN_VALUE
    override fun getLeftSpacing() = Int.MIN_VALUE
    override fun getRightSpacing() = Int.MIN_VALUE
}
