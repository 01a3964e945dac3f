package com.application.zomato.zomaland.v2.curator

import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * Returns Int.MIN_VALUE on every side, the sentinel for no explicit spacing.
 */
class NoSpacingConfiguration : SpacingConfiguration {
    override fun getLeftSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getTopSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getRightSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getBottomSpacing(): Int {
        return Int.MIN_VALUE
    }
}
