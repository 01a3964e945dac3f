/*
 * Spacing configuration whose bottom spacing is the extra sushi dimension in pixels, while the
 * other three sides return Int.MIN_VALUE.
 */
package com.library.zomato.ordering.menucart.helpers

import app.order.lib.core.R
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class MenuRvListHelperSushiExtraSpacing : SpacingConfiguration {
    /**
     * The custom getter resolves the dimension again on every read rather than caching it.
     */
    override val bottomSpacing: Int get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_extra)

    override val rightSpacing: Int get() = Int.MIN_VALUE

    override val topSpacing: Int get() = Int.MIN_VALUE

    override val leftSpacing: Int get() = Int.MIN_VALUE
}
