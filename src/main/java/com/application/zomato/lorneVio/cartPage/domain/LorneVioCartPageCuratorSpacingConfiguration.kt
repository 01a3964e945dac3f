/*
 * Supplies four spacing values as pixel sizes resolved from dimension resource ids given at
 * construction. Each side falls back to the zero dimension when its id is null.
 */
package com.application.zomato.lorneVio.cartPage.domain

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class LorneVioCartPageCuratorSpacingConfiguration(private val spacingLeft: Int?, private val spacingRight: Int?, private val spacingTop: Int?, private val spacingBottom: Int?): SpacingConfiguration {

    /**
     * Resolved on every read rather than cached, so each access looks the resource up again.
     */
    override val leftSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(spacingLeft ?: R.dimen.dimen_0)

    override val rightSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(spacingRight ?: R.dimen.dimen_0)

    override val topSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(spacingTop ?: R.dimen.dimen_0)

    override val bottomSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(spacingBottom ?: R.dimen.dimen_0)
}
