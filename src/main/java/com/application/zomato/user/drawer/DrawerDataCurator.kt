/*
 * Builds SpacingConfiguration values for drawer list items: vertical spacing comes from the
 * caller, and horizontal spacing comes from fixed dimension resources.
 */
package com.application.zomato.user.drawer

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class DrawerDataCurator {


    /**
     * Uses the dimen_0 resource for both the top and the bottom.
     */
    fun defaultSpacingConfiguration(): SpacingConfiguration {
        return getSpacingConfiguration(
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0),
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
        )
    }

    /**
     * Left uses the base spacing and right uses the page-side spacing. Both are resolved once per
     * call and captured, so each getter returns the same value on every read.
     */
    fun getSpacingConfiguration(
        topDimen: Int,
        bottomDimen: Int
    ): SpacingConfiguration {
        val right = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        val left = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        return object : SpacingConfiguration {
            override val topSpacing: Int get() {
                return topDimen
            }

            override val bottomSpacing: Int get() {
                return bottomDimen
            }

            override val leftSpacing: Int get() {
                return left
            }

            override val rightSpacing: Int get() {
                return right
            }
        }
    }


}
