package com.application.zomato.deals.dealsListing.domain

import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

import app.resources3.ResourceUtils

class FooterSpacingConfiguration: SpacingConfiguration {
    override fun getLeftSpacing() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    /**
     * Int.MIN_VALUE stands apart from every real pixel offset, which are all non-negative. It
     * marks that no top spacing is given here, so the consumer of SpacingConfiguration must treat
     * it specially.
     */
    override fun getTopSpacing() = Int.MIN_VALUE

    override fun getRightSpacing() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    override fun getBottomSpacing() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

}
