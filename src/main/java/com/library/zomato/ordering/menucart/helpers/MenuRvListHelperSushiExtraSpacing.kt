package com.library.zomato.ordering.menucart.helpers

import app.order.lib.core.R
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * Sets only bottom spacing; Int.MIN_VALUE marks the other sides, whose handling is up to
 * SpacingConfiguration's consumer.
 */
class MenuRvListHelperSushiExtraSpacing : SpacingConfiguration {
    override fun getBottomSpacing() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_extra)

    override fun getRightSpacing() = Int.MIN_VALUE

    override fun getTopSpacing() = Int.MIN_VALUE

    override fun getLeftSpacing() = Int.MIN_VALUE
}
