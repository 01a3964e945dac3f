/*
 * Creates the loading-indicator row: a ZDineLoaderView with no interaction, full width and content
 * height, wrapped in a DelegatingViewHolder.
 */
package dine.snippet.loader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.loaderVR.ZDineLoaderData
import com.library.zomato.ordering.dine.commons.snippets.loaderVR.ZDineLoaderView

/**
 * Takes no constructor arguments, so every loader view it creates is set up the same way.
 */
class LoaderItem : ViewWidthDelegate<ZDineLoaderData>(ZDineLoaderData::class.java) {
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDineLoaderData> {
        val view = ZDineLoaderView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DelegatingViewHolder(view)
    }
}
