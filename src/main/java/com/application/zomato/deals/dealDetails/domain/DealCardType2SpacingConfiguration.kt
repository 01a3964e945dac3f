/*
 * Supplies list item spacing as pixel offsets read from dimension resources: page-side insets left
 * and right, extra spacing on top and macro spacing at the bottom.
 */
package com.application.zomato.deals.dealDetails.domain

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class DealCardType2SpacingConfiguration : SpacingConfiguration {
    /**
     * Each getter reads its resource again on every access and caches nothing.
     */
    override val leftSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    override val topSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    override val rightSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    override val bottomSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
}
