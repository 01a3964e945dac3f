package com.application.zomato.lorneVio.success.curator

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * Spacing values are dimension resource ids, not pixels; each getter resolves its id to a pixel
 * offset on every call, and a null side becomes a zero dimension.
 */
class LorneVioSuccessPageSpacingConfiguration(
    private val spacingLeft: Int?,
    private val spacingRight: Int?,
    private val spacingTop: Int?,
    private val spacingBottom: Int?) : SpacingConfiguration {
    override fun getBottomSpacing(): Int = spacingBottom.toDimens()

    override fun getLeftSpacing(): Int = spacingLeft.toDimens()

    override fun getRightSpacing(): Int = spacingRight.toDimens()

    override fun getTopSpacing(): Int = spacingTop.toDimens()
}

// Missing spacing falls back to a zero dimension resource
private fun Int?.toDimens() = ResourceUtils.getDimensionPixelOffset(this ?: R.dimen.dimen_0)
