package com.zomato.ui.android.baseClasses

import androidx.annotation.ColorInt
import app.R
import app.resources3.ResourceUtils

/**
 * This data class gives an object that has the necessary params for a status bar.
 *
 * @param: statusBarColorType: Dark or Light
 */
data class StatusBarConfig(val custom: Boolean, val statusBarColorType: StatusBarColorType, @ColorInt val statusBarColor: Int) {
    /**
     * DARK or LIGHT tells the status bar controller how to style the bar against its colour.
     */
    enum class StatusBarColorType {
        DARK,
        LIGHT
    }

    companion object {
        /**
         * Colours are resolved when the companion is first loaded, so resources must be available
         * then.
         */
        val LIGHT_CONFIG = StatusBarConfig(false, StatusBarColorType.LIGHT, ResourceUtils.getColorById(R.color.status_bar_color) )
        val DARK_CONFIG = StatusBarConfig(false, StatusBarColorType.DARK, ResourceUtils.getColorById(R.color.sushi_black))
    }
}
