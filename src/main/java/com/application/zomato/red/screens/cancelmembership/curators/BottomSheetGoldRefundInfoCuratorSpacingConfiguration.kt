/*
 * Supplies the padding for the gold refund info bottom sheet list: page-side spacing on the left
 * and right, and a zero dimension on the top and bottom.
 */
package com.application.zomato.red.screens.cancelmembership.curators

import com.application.zomato.R
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class BottomSheetGoldRefundInfoCuratorSpacingConfiguration : SpacingConfiguration {
    /**
     * Each getter looks up its dimension again on every read, because it is a custom getter with
     * no backing field.
     */
    override val leftSpacing: Int get() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
    }

    override val rightSpacing: Int get() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
    }

    override val topSpacing: Int get() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
    }

    override val bottomSpacing: Int get() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
    }
}
