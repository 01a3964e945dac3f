/*
 * Supplies a SpacingConfiguration with the same four values as FoodLegendsSpacing1: top from
 * sushi_spacing_extra, every other side Int.MIN_VALUE.
 */
package com.library.zomato.ordering.menucart.viewmodels

import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.view.ids.DimenRes
import app.resources3.ResourceUtils

class FoodLegendsSpacing2 : SpacingConfiguration {
    /**
     * Recomputed on each read, since the getter has no backing field.
     */
    override val topSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_extra)
    override val bottomSpacing: Int get() = Int.MIN_VALUE
    override val leftSpacing: Int get() = Int.MIN_VALUE
    override val rightSpacing: Int get() = Int.MIN_VALUE
}
