package com.application.zomato.zomaland.v2.curator

import com.application.zomato.zomaland.R
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * Only the bottom gets spacing, the macro dimen; other sides use the Int.MIN_VALUE sentinel.
 */
class TicketCardType1Spacing() : SpacingConfiguration {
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
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    }
}
