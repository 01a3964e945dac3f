/*
 * Supplies spacing for curate page data: the macro dimension above and below and the page-side
 * dimension on left and right, each re-read from resources whenever a property is read.
 */
package com.application.zomato.deals.dealsCart.domain

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class CuratePageDataSpacing : SpacingConfiguration {

    override val topSpacing: Int get() = ResourceUtils.dimen(R.dimen.sushi_spacing_macro)

    override val leftSpacing: Int get() = ResourceUtils.dimen(R.dimen.sushi_spacing_page_side)

    override val rightSpacing: Int get() = ResourceUtils.dimen(R.dimen.sushi_spacing_page_side)

    override val bottomSpacing: Int get() = ResourceUtils.dimen(R.dimen.sushi_spacing_macro)
}
