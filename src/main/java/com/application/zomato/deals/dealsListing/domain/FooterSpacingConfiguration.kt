/*
 * Spacing for footer items: page-side on the left and right and macro below, with top returning
 * Int.MIN_VALUE instead of a dimension resource.
 */
package com.application.zomato.deals.dealsListing.domain

import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

import app.resources3.ResourceUtils

class FooterSpacingConfiguration: SpacingConfiguration {
    /**
     * The dimension getters resolve the resource on each access.
     */
    override val leftSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    override val topSpacing: Int get() = Int.MIN_VALUE

    override val rightSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    override val bottomSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

}
