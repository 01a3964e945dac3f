package com.application.zomato.deals.dealsListing.domain

import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

import app.resources3.ResourceUtils

/**
 * Uses page-side spacing on three sides, but only macro spacing at the bottom.
 */
class DealCardType1SpacingConfiguration: SpacingConfiguration {
    override fun getLeftSpacing(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    override fun getTopSpacing(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    override fun getRightSpacing(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    override fun getBottomSpacing(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
}
