package com.library.zomato.ordering.menucart.viewmodels

import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.view.ids.DimenRes
import app.resources3.ResourceUtils

/**
 * Only left and right get a real inset, the base dimension on both; top and bottom return
 * Int.MIN_VALUE, unlike any real offset.
 */
class DisclaimerTagsSpacing : SpacingConfiguration {
    override fun getTopSpacing() = Int.MIN_VALUE
    override fun getBottomSpacing() = Int.MIN_VALUE
    override fun getLeftSpacing() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_base)
    override fun getRightSpacing() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_base)
}
