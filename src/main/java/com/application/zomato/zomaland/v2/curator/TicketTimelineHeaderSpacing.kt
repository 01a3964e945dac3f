package com.application.zomato.zomaland.v2.curator

import com.application.zomato.zomaland.R
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * Micro spacing above and macro below the header; left and right use the Int.MIN_VALUE sentinel.
 */
class TicketTimelineHeaderSpacing(): SpacingConfiguration {
    override fun getLeftSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getTopSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    }

    override fun getRightSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getBottomSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    }
}
