/*
 * Spacing for deal card type 1 items: the page-side dimension on the left, top and right, and the
 * macro dimension below.
 */
package com.application.zomato.deals.dealsListing.domain

import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

import app.resources3.ResourceUtils

class DealCardType1SpacingConfiguration: SpacingConfiguration {
    /**
     * Each getter reads the dimension resource on every access rather than caching a value.
     */
    override val leftSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    override val topSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    override val rightSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    override val bottomSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
}
