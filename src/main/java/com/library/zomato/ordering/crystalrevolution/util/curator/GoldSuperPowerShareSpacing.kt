/*
 * A spacing configuration with page-side left and right padding, read from resources on every
 * access, and Integer.MIN_VALUE for top and bottom.
 */
package com.library.zomato.ordering.crystalrevolution.util.curator

import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class GoldSuperPowerShareSpacing : SpacingConfiguration {
    override val leftSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)

    override val rightSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)

    override val bottomSpacing: Int get() = Integer.MIN_VALUE

    override val topSpacing: Int get() = Integer.MIN_VALUE
}
