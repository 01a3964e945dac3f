/*
 * Supplies per-item spacing to SpacingItemDecoration. Each position starts with the default top
 * and side spacing, no top spacing at position 0, and Int.MIN_VALUE as its bottom value. If the
 * item at that position is a SpacingConfigurationHolder with a non-null configuration, all four
 * values come from that configuration instead. This includes position 0, so its top spacing may
 * not be 0.
 */
package com.library.zomato.ordering.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.rv.anim.SpacingItemDecoration
import app.view.ids.DimenRes
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * Generic Implementation for SpacingConfigProvider, to provide spacing based on the `SpacingConfiguration` sets inside the renderer model
 * if not found, then the given default values get used
 */
class GenericSpacingDecorationProvider(
    private val adapter: UniversalAdapter,
    private val defaultTopSpacing: Int = ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_base),
    private val defaultSideSpacing: Int = ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_base)
) : SpacingItemDecoration.SpacingConfigProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // renderData may be null, and then only the defaults below apply.
        val renderData: UniversalRvData? = r0.I1(adapter.items, position)

        var topPadding = defaultTopSpacing
        // No bottom spacing is computed here. Int.MIN_VALUE is passed on unless a configuration
        // replaces it.
        var bottomPadding = Int.MIN_VALUE
        var leftPadding = defaultSideSpacing
        var rightPadding = defaultSideSpacing

        // For example, with a default of 16 px, the first item gets top 0 and the second gets top
        // 16.
        if (position == 0) {
            topPadding = 0
        }

        if (renderData is SpacingConfigurationHolder) {
            // Every side is overwritten, so a configuration fully replaces the defaults, including
            // the zero top at position 0.
            renderData.spacingConfiguration?.run {
                topPadding = topSpacing
                bottomPadding = bottomSpacing
                rightPadding = rightSpacing
                leftPadding = leftSpacing
            }
        }

        // The getters read the captured locals, which no longer change after this point, so each
        // call returns the values settled above.
        return object : SpacingConfiguration {
            override val topSpacing: Int
                get() = topPadding

            override val bottomSpacing: Int
                get() = bottomPadding

            override val leftSpacing: Int
                get() = leftPadding

            override val rightSpacing: Int
                get() = rightPadding
        }
    }
}
