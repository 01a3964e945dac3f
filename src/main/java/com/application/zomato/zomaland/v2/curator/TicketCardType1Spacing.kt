/*
 * A spacing configuration that sets only the bottom side, to the macro spacing. The other three
 * sides return Int.MIN_VALUE.
 */
package com.application.zomato.zomaland.v2.curator

import com.application.zomato.zomaland.R
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class TicketCardType1Spacing() : SpacingConfiguration {
    override val leftSpacing: Int get() {
        return Int.MIN_VALUE
    }

    override val topSpacing: Int get() {
        return Int.MIN_VALUE
    }

    override val rightSpacing: Int get() {
        return Int.MIN_VALUE
    }

    /**
     * The dimension is looked up again on every read rather than cached.
     */
    override val bottomSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    }
}
