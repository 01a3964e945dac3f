package com.application.zomato.red.screens.cancelmembership.curators

import com.application.zomato.R
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * Padding for items in the refund info bottom sheet: page-side inset on left and right, and zero
 * on top and bottom so rows stack with no vertical gap.
 */
class BottomSheetGoldRefundInfoCuratorSpacingConfiguration : SpacingConfiguration {
    override fun getLeftSpacing(): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
    }

    override fun getRightSpacing(): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
    }

    override fun getTopSpacing(): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
    }

    override fun getBottomSpacing(): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
    }
}
