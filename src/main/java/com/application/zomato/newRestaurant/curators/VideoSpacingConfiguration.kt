/*
 * Supplies a SpacingConfiguration with page-side spacing on the left and macro spacing at the
 * bottom, both resolved on every read. Right and top return Int.MIN_VALUE.
 */
package com.application.zomato.newRestaurant.curators

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class VideoSpacingConfiguration : SpacingConfiguration {
    override val rightSpacing
        get() = Int.MIN_VALUE
    override val leftSpacing
        get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)
    override val bottomSpacing
        get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_macro)
    override val topSpacing
        get() = Int.MIN_VALUE
}
