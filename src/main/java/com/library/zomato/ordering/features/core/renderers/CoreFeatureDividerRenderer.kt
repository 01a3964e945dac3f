/*
 * Builds the divider row of a core-feature list entirely in code; no data is bound into the view
 * after it is made.
 */
package com.library.zomato.ordering.features.core.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources3.ResourceUtils

/**
 * Renders [CoreFeatureDividerData]: a one-pixel line in the divider colour, inset by the page's side
 * spacing.
 */
class CoreFeatureDividerRenderer : DataBindingRenderer(CoreFeatureDividerData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Both margins use the same page-side offset that pads the footer and subtitle rows, so
        // the line spans the same width as their text.
        val side = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)
        val view = View(parent.context).apply {
            // The height is 1 raw pixel, not a dp value, so the line stays one physical pixel
            // thick at any screen density.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1).apply {
                marginStart = side
                marginEnd = side
            }
            setBackgroundColor(ResourceUtils.getColorById(ColorRes.z_color_divider))
        }
        return object : RecyclerView.ViewHolder(view) {}
    }
}
