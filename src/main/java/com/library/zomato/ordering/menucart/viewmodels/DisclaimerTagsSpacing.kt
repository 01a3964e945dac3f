/*
 * Supplies a SpacingConfiguration whose left and right spacing come from sushi_spacing_base, while
 * top and bottom return Int.MIN_VALUE instead of a dimension.
 */
package com.library.zomato.ordering.menucart.viewmodels

import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.view.ids.DimenRes
import app.resources3.ResourceUtils

class DisclaimerTagsSpacing : SpacingConfiguration {
    override val topSpacing: Int get() = Int.MIN_VALUE
    override val bottomSpacing: Int get() = Int.MIN_VALUE
    /**
     * Each read calls ResourceUtils again, because a get() with no backing field is recomputed
     * every time.
     */
    override val leftSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_base)
    override val rightSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_base)
}
