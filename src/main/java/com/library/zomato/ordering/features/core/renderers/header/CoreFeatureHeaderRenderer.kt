/*
 * Builds the head row of a core-feature list. createViewHolder makes a centred vertical
 * LinearLayout holding a square icon and two text views, all in code, and hands them to
 * HeaderViewHolder. On each bind, setData loads the icon through ZImageLoader and fills the texts,
 * hiding any part whose value is null or empty.
 */
package com.library.zomato.ordering.features.core.renderers.header

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.resources2.DimenRes
import app.resources3.ResourceUtils
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.zimageloader.ZImageLoader

/**
 * Renders [CoreFeatureHeaderData]: the icon centred above a bold title and a smaller line. The
 * views are made in code; an empty value hides its view.
 */
class CoreFeatureHeaderRenderer : DataBindingRenderer(CoreFeatureHeaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val padding = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Centres the icon, whose width is fixed, within the row's width.
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The icon is a square box sized by a single dimension resource.
        val iconSize = ResourceUtils.getDimensionPixelOffset(DimenRes.size_52)
        val image = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
        }
        val title = ZTextView(context).apply {
            setTextViewType(TITLE_TYPE)
            // In a vertical LinearLayout, children added without layout params take the full
            // width, so the text has to be centred inside the view itself.
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val subtitle = ZTextView(context).apply {
            setTextViewType(SUBTITLE_TYPE)
            gravity = Gravity.CENTER_HORIZONTAL
        }
        root.addView(image)
        root.addView(title)
        root.addView(subtitle)
        return HeaderViewHolder(root, image, title, subtitle)
    }

    class HeaderViewHolder(
        itemView: View,
        private val image: ImageView,
        private val title: ZTextView,
        private val subtitle: ZTextView
    ) : RecyclerView.ViewHolder(itemView), DataBindable<CoreFeatureHeaderData> {

        override fun setData(data: CoreFeatureHeaderData?) {
            // A null item leaves the recycled row as it was.
            data ?: return
            if (data.imageUrl.isNullOrEmpty()) {
                // No load is started for an empty URL; the icon's box is collapsed instead.
                image.visibility = View.GONE
            } else {
                // Visibility is reset first because a recycled holder may have hidden the icon for
                // an earlier item.
                image.visibility = View.VISIBLE
                ZImageLoader.loadUrl(image, data.imageUrl)
            }
            show(title, data.title)
            show(subtitle, data.subtitle)
        }

        private fun show(view: ZTextView, text: String?) {
            view.text = text
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private companion object {
        const val TITLE_TYPE = 45
        const val SUBTITLE_TYPE = 13
    }
}
