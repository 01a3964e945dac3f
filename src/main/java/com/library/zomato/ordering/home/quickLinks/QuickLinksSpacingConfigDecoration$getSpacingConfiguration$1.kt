/*
 * Gives quick-link items fixed spacing: mini spacing on the left and right and base spacing on
 * top, each read from dimension resources on every access. The bottom spacing is Int.MIN_VALUE.
 */
package com.library.zomato.ordering.home.quickLinks

import app.resources3.ResourceUtils
import com.library.ordering.app.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class `QuickLinksSpacingConfigDecoration$getSpacingConfiguration$1` : SpacingConfiguration {
    override val leftSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_mini)
    }

    override val rightSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_mini)
    }

    override val topSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
    }

    override val bottomSpacing: Int get() {
        return Int.MIN_VALUE
    }
}
