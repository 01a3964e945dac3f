/*
 * Supplies a SpacingConfiguration whose top spacing comes from sushi_spacing_mini, while bottom,
 * left and right all return Int.MIN_VALUE.
 */
package com.library.zomato.ordering.menucart.viewmodels

import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.view.ids.DimenRes
import app.resources3.ResourceUtils

class HeaderTitleAndImageSpacing : SpacingConfiguration {
    /**
     * Looked up through ResourceUtils on every access, so a changed resource value shows up on the
     * next read.
     */
    override val topSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_mini)
    override val bottomSpacing: Int get() = Int.MIN_VALUE
    override val leftSpacing: Int get() = Int.MIN_VALUE
    override val rightSpacing: Int get() = Int.MIN_VALUE
}
