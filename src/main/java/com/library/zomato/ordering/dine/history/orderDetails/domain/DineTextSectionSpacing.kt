/*
 * Gives text sections page-side spacing on the left, right and top, and femto spacing on the
 * bottom. Each value is read from dimension resources as a pixel offset every time it is accessed,
 * and is not cached.
 */
package com.library.zomato.ordering.dine.history.orderDetails.domain

import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class DineTextSectionSpacing : SpacingConfiguration {
    override val leftSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)

    override val rightSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)

    override val topSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)

    override val bottomSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_femto)
}
