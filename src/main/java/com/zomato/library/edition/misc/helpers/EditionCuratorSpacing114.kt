/*
 * Spacing configuration with equal left, right and top padding taken from one resource dimension,
 * and Int.MIN_VALUE as bottom.
 */
package com.zomato.library.edition.misc.helpers

import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.resources3.ResourceUtils
import edition.deeplink.DimenRes

class EditionCuratorSpacing114 : SpacingConfiguration {

    /**
     * Each side is recomputed through the resource lookup on every access rather than cached.
     */
    override val leftSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_extra)

    override val rightSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_extra)

    override val topSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_extra)

    /**
     * Bottom ignores resources and always returns the constant, leaving its meaning to the code
     * that consumes the spacing.
     */
    override val bottomSpacing: Int
        get() = Int.MIN_VALUE
}
