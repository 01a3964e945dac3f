/*
 * Supplies a SpacingConfiguration that uses the dimen_0 resource on all four sides. Each getter
 * resolves the dimension through ResourceUtils every time it is read rather than storing it.
 */
package com.application.zomato.newRestaurant.curators

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class SeperatorSpacingConfiguration : SpacingConfiguration {
    override val rightSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.dimen_0)
    override val leftSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.dimen_0)
    override val bottomSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.dimen_0)
    override val topSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset2(R.dimen.dimen_0)
}
