/*
 * Supplies spacing for a curate header section: the page-side dimension on top, left and right and
 * the macro dimension below, each re-read from resources whenever a property is read.
 */
package com.application.zomato.deals.dealsCart.domain

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class CurateHeaderSectionSpacing : SpacingConfiguration {

    override val topSpacing: Int get() = ResourceUtils.dimen(R.dimen.sushi_spacing_page_side)

    override val leftSpacing: Int get() = ResourceUtils.dimen(R.dimen.sushi_spacing_page_side)

    override val rightSpacing: Int get() = ResourceUtils.dimen(R.dimen.sushi_spacing_page_side)

    override val bottomSpacing: Int get() = ResourceUtils.dimen(R.dimen.sushi_spacing_macro)
}
