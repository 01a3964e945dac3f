package com.application.zomato.deals.dealDetails.domain

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * Page-side spacing on both edges, with extra space above and macro space below each type 2 deal
 * card.
 */
class DealCardType2SpacingConfiguration : SpacingConfiguration {
    override fun getLeftSpacing(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    override fun getTopSpacing(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    override fun getRightSpacing(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    override fun getBottomSpacing(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
}
