/*
 * Supplies a SpacingConfiguration with page-side spacing only at the bottom. Left, right and top
 * return Int.MIN_VALUE, and how that is treated is up to the code reading this configuration.
 */
package com.application.zomato.newRestaurant.curators

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class SnippetSpacingConfiguration: SpacingConfiguration {
    override val rightSpacing
        get() = Int.MIN_VALUE
    override val leftSpacing
        get() = Int.MIN_VALUE
    override val bottomSpacing
        get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)
    override val topSpacing
        get() = Int.MIN_VALUE
}
