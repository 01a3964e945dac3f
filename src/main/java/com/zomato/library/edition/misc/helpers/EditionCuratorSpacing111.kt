/*
 * Spacing configuration that pads left, right and top by the same resource dimension and returns
 * Int.MIN_VALUE for bottom.
 */
package com.zomato.library.edition.misc.helpers

import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.resources3.ResourceUtils
import edition.deeplink.DimenRes

class EditionCuratorSpacing111 : SpacingConfiguration {

    /**
     * Each getter reads the dimension again on every access, because these are computed properties
     * with no backing field.
     */
    override val leftSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_extra)

    override val rightSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_extra)

    override val topSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_extra)

    /**
     * Bottom is a fixed constant rather than a resource lookup, and whatever reads this
     * configuration decides how it is used.
     */
    override val bottomSpacing: Int
        get() = Int.MIN_VALUE
}
