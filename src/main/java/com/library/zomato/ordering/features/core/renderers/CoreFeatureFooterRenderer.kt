/*
 * Builds the closing-note row of a core-feature list. createViewHolder makes a vertical
 * LinearLayout holding two text views, all in code, and FooterViewHolder.setData writes the note's
 * title and text into them on each bind, hiding whichever value is empty.
 */
package com.library.zomato.ordering.features.core.renderers

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.resources2.DimenRes
import app.resources3.ResourceUtils
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZTextView

/**
 * Renders [CoreFeatureFooterData]: the page's closing note, a title over a smaller line, padded by
 * the page's side spacing. An empty value hides its view.
 */
class CoreFeatureFooterRenderer : DataBindingRenderer(CoreFeatureFooterData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val side = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The same side offset pads all four edges, so the note also has that gap above and
            // below it.
            setPadding(side, side, side, side)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = ZTextView(context).apply { setTextViewType(TITLE_TYPE) }
        val text = ZTextView(context).apply { setTextViewType(TEXT_TYPE) }
        root.addView(title)
        root.addView(text)
        return FooterViewHolder(root, title, text)
    }

    class FooterViewHolder(
        itemView: View,
        private val title: ZTextView,
        private val text: ZTextView
    ) : RecyclerView.ViewHolder(itemView), DataBindable<CoreFeatureFooterData> {

        /**
         * A null item returns early, leaving whatever a recycled holder showed before.
         */
        override fun setData(data: CoreFeatureFooterData?) {
            data ?: return
            show(title, data.title)
            show(text, data.text)
        }

        private fun show(view: ZTextView, value: String?) {
            // The text is written even when it is empty, so a hidden view does not keep an earlier
            // item's value.
            view.text = value
            view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private companion object {
        /**
         * Style codes handed to setTextViewType; the title and the text use different ones.
         */
        const val TITLE_TYPE = 33
        const val TEXT_TYPE = 12
    }
}
