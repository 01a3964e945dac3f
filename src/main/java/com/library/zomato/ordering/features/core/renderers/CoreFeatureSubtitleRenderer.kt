/*
 * Builds a section-heading row. The holder's item view is the ZTextView itself, made in code with
 * page-side padding and a base-spacing gap on top, and setData fills it and shows or hides it for
 * each item.
 */
package com.library.zomato.ordering.features.core.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.resources2.DimenRes
import app.resources3.ResourceUtils
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZTextView

/**
 * Renders [CoreFeatureSubtitleData]: a section heading in a bold text type, padded by the page's
 * side spacing. An empty heading hides the row's text.
 */
class CoreFeatureSubtitleRenderer : DataBindingRenderer(CoreFeatureSubtitleData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val side = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)
        val top = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_base)
        val text = ZTextView(parent.context).apply {
            setTextViewType(HEADING_TYPE)
            // There is no bottom padding, so the gap lies only above the heading.
            setPadding(side, top, side, 0)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return SubtitleViewHolder(text)
    }

    class SubtitleViewHolder(private val text: ZTextView) : RecyclerView.ViewHolder(text), DataBindable<CoreFeatureSubtitleData> {
        override fun setData(data: CoreFeatureSubtitleData?) {
            // A null item keeps the recycled view's previous text and visibility.
            data ?: return
            text.text = data.text
            // The text view is the whole row, so an empty heading collapses the row itself.
            text.visibility = if (data.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private companion object {
        const val HEADING_TYPE = 44
    }
}
