/*
 * Draws a thin full-width separator line between list rows. createViewHolder builds a bare View
 * whose height is sushi_spacing_pico. bindView paints that view's background from the item's
 * optional ColorData.
 */
package com.library.zomato.ordering.searchv14.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.view.utils.ViewUtils2 as ViewUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes

class SeparatorRenderer : TrackableViewRenderer<SeparatorRenderer.Data, RecyclerView.ViewHolder>(SeparatorRenderer.Data::class.java) {

    data class Data(val colorData: ColorData? = null) : UniversalRvData

    override fun bindView(data: Data, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)

        // The fallback is the home separator color, resolved on every bind before the holder is
        // checked.
        val defColor = ResourceUtils.getColorById(ColorRes.sushi_home_seperator_color)
        holder?.itemView?.run {
            // A null colorData, or one that getColorFromData cannot resolve, falls back to
            // defColor. A null holder skips painting entirely.
            setBackgroundColor(
                ViewUtils.getColorFromData(context, data.colorData)
                    ?: defColor
            )
        }
    }

    /**
     * createViewHolder passes the same View as both constructor arguments.
     */
    class SeparatorViewHolder(private val view: View, itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        /**
         * The width matches the parent and the height is fixed, so only the background color
         * varies between items.
         */
        val spacingView = View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_pico)
            )
        }
        return SeparatorViewHolder(spacingView, spacingView)
    }
}
