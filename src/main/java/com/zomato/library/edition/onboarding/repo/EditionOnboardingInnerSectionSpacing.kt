/*
 * Supplies spacing for an inner section, with sushi_spacing_extra above and below and
 * sushi_spacing_base on the left and right. All four values are pixel offsets fetched from
 * resources each time a getter runs, so nothing is cached.
 */
package com.zomato.library.edition.onboarding.repo

import app.resources3.ResourceUtils
import com.zomato.library.edition.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

internal class EditionOnboardingInnerSectionSpacing : SpacingConfiguration {
    override val bottomSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }

    override val leftSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    }

    override val rightSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    }

    override val topSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }
}
