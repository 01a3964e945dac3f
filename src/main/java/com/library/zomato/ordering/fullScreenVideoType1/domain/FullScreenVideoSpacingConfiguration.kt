/*
 * Gives page-side spacing on the left and right and loose spacing on top, each read again from
 * resources on every access. Bottom returns Int.MIN_VALUE instead of a dimension.
 */
package com.library.zomato.ordering.fullScreenVideoType1.domain

import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class FullScreenVideoSpacingConfiguration : SpacingConfiguration {
    override val leftSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)

    override val rightSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)

    override val topSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_loose)

    override val bottomSpacing: Int
        get() = Int.MIN_VALUE
}
