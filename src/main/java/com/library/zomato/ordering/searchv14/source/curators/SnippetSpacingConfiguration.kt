/*
 * Holds four dimension resource IDs and turns each into a pixel offset through ResourceUtils each
 * time a spacing property is read, so nothing is cached.
 */
package com.library.zomato.ordering.searchv14.source.curators

import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * Class that is used to provide spacing for snippets.
 */
class SnippetSpacingConfiguration(
    private val spacingLeft: Int,
    private val spacingRight: Int,
    private val spacingTop: Int,
    private val spacingBottom: Int,
) : SpacingConfiguration {
    /**
     * The constructor values are resource IDs, not pixels; a raw pixel count passed in would be
     * looked up as a resource ID.
     */
    override val bottomSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(spacingBottom)
    }

    override val leftSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(spacingLeft)
    }

    override val rightSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(spacingRight)
    }

    override val topSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(spacingTop)
    }
}
