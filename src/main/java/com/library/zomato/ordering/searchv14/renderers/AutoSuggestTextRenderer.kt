/*
 * Binds a text-only auto-suggest card into a recycler row. createViewHolder builds an
 * AutoSuggestTextViewHolder that holds the optional callback, and bindView writes the card's title
 * and subtitle into it. No click listener is set and no tracking provider is overridden here.
 */
package com.library.zomato.ordering.searchv14.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.view.extensions.util.ViewUtils
import app.map.RecentSearchCallback
import app.search.autosuggest.holders.AutoSuggestTextViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class AutoSuggestTextRenderer(
    val interactionListener: RecentSearchCallback? = null

) : TrackableViewRenderer<AutoSuggestTextRenderer.Data, RecyclerView.ViewHolder>(Data::class.java) {

    data class Data(
        val data: AutoSuggestData.TextCard
    ) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AutoSuggestTextViewHolder(parent, interactionListener)

    override fun bindView(data: Data, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        // A holder of another type makes the cast throw. A null holder returns on the next line.
        holder as AutoSuggestTextViewHolder?
        if (holder == null) return
        ViewUtils.setZTextData(
            holder.titleView,
            ZTextData.create(14, data.data.title, textColorAttr = android.R.attr.textColorPrimary)
        )

        // The subtitle uses the same text type 14 and primary colour as the title.
        ViewUtils.setZTextData(
            holder.subtitleView,
            ZTextData.create(14, data.data.subTitle, textColorAttr = android.R.attr.textColorPrimary)
        )
    }
}
