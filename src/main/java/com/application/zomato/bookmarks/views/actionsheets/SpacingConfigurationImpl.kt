/*
 * Supplies RecyclerView item spacing as pixel offsets. Each optional dimension resource id is
 * turned into pixels on every read, and a null id falls back to R.dimen.dimen_0.
 */
package com.application.zomato.bookmarks.views.actionsheets

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class SpacingConfigurationImpl(
    private val spacingLeft: Int?,
    private val spacingRight: Int?,
    private val spacingTop: Int?,
    private val spacingBottom: Int?,
) : SpacingConfiguration {
    /**
     * Nothing is cached, so each read looks the resource up again; the other three sides follow
     * the same rule.
     */
    override val leftSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset2(spacingLeft ?: R.dimen.dimen_0)
    }

    override val rightSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset2(spacingRight ?: R.dimen.dimen_0)
    }

    override val topSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset2(spacingTop ?: R.dimen.dimen_0)
    }

    override val bottomSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset2(spacingBottom ?: R.dimen.dimen_0)
    }
}
