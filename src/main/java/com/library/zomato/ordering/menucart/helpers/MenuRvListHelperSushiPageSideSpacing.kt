/*
 * Spacing configuration that gives all four sides the same page-side sushi dimension in pixels.
 * Each property has its own getter, so nothing is stored and every side is resolved separately
 * through ResourceUtils whenever it is read.
 */
package com.library.zomato.ordering.menucart.helpers

import app.order.lib.core.R
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class MenuRvListHelperSushiPageSideSpacing : SpacingConfiguration {
    override val bottomSpacing: Int get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)

    override val rightSpacing: Int get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)

    override val topSpacing: Int get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)

    override val leftSpacing: Int get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)
}
