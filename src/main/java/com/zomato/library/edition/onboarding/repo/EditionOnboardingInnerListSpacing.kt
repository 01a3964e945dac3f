/*
 * Supplies spacing for an inner list: only the top edge gets the sushi_spacing_extra offset, and
 * the other three edges resolve dimen_0. Each getter reads the resource again on every access
 * instead of caching it.
 */
package com.zomato.library.edition.onboarding.repo

import app.resources3.ResourceUtils
import com.zomato.library.edition.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

internal class EditionOnboardingInnerListSpacing : SpacingConfiguration {
    override val bottomSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
    }

    override val leftSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
    }

    override val rightSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
    }

    override val topSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }
}
