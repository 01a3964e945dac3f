/*
 * Supplies list spacing in which left and right resolve to the sushi_spacing_extra dimension in
 * pixels on every read, while top and bottom return Int.MIN_VALUE rather than a resource size.
 */
package com.zomato.library.edition.onboarding.repo

import app.resources3.ResourceUtils
import com.zomato.library.edition.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

internal class EditionOnboardingCurateSpacing : SpacingConfiguration {
    override val leftSpacing: Int get() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    }

    override val rightSpacing: Int get() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    }

    override val bottomSpacing: Int get() {
        return Int.MIN_VALUE
    }

    override val topSpacing: Int get() {
        return Int.MIN_VALUE
    }
}
