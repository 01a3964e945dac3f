package com.library.zomato.ordering.menucart.helpers

import app.order.lib.core.R
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * Applies the same page-side spacing dimension on all four sides.
 */
class MenuRvListHelperSushiPageSideSpacing : SpacingConfiguration {
    override fun getBottomSpacing() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)

    override fun getRightSpacing() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)

    override fun getTopSpacing() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)

    override fun getLeftSpacing() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)
}
