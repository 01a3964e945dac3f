/*
 * Supplies list-item spacing in pixels from optional dimension resource ids, converting each side
 * through toDimens.
 */
package com.application.zomato.lorneVio.success.curator

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class LorneVioSuccessPageSpacingConfiguration(
    private val spacingLeft: Int?,
    private val spacingRight: Int?,
    private val spacingTop: Int?,
    private val spacingBottom: Int?) : SpacingConfiguration {
    /**
     * Each getter looks the resource up again on every read instead of caching, so every access
     * goes through ResourceUtils.
     */
    override val bottomSpacing: Int get() = spacingBottom.toDimens()

    override val leftSpacing: Int get() = spacingLeft.toDimens()

    override val rightSpacing: Int get() = spacingRight.toDimens()

    override val topSpacing: Int get() = spacingTop.toDimens()
}

// Missing spacing falls back to a zero dimension resource
private fun Int?.toDimens() = ResourceUtils.getDimensionPixelOffset(this ?: R.dimen.dimen_0)
