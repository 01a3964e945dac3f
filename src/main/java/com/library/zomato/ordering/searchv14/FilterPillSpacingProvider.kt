/*
 * Supplies horizontal spacing for filter pills in a RecyclerView, using the base spacing dimension
 * in pixels, read again on each getSpacing call.
 */
package com.library.zomato.ordering.searchv14

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.rv.anim.SpacingItemDecoration
import app.core.module.resources.R
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class FilterPillSpacingProvider : SpacingItemDecoration.SpacingConfigProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration {
        val spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        // Only the first pill gets left spacing; every pill gets right spacing
        return object : SpacingConfiguration {
            override val leftSpacing: Int get() = if (position == 0) spacing else Int.MIN_VALUE
            override val rightSpacing: Int get() = spacing
            // Top and bottom always get Int.MIN_VALUE, the same value the left side gets after the
            // first pill. For example, position 2 yields left Int.MIN_VALUE and right the base
            // spacing.
            override val bottomSpacing: Int get() = Int.MIN_VALUE
            override val topSpacing: Int get() = Int.MIN_VALUE
        }
    }
}
