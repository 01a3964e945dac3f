/*
 * Renders a section-header row in the auto-suggest list. createViewHolder builds a
 * SectionHeaderViewHolder and hands it the optional listener. bindView casts the recycled holder
 * back to that type and fills two text views from the wrapped card: the header in the secondary
 * text color attribute and the section title in the primary one.
 */
package com.library.zomato.ordering.searchv14.renderers

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.map.RecentSearchCallback
import app.search.autosuggest.holders.SectionHeaderViewHolder
import app.view.utils.ViewUtils2 as ViewUtils

class AutoSuggestionSectionHeaderRenderer(
    private val sectionHeaderListener: RecentSearchCallback? = null
) : TrackableViewRenderer<AutoSuggestionSectionHeaderRenderer.Data, RecyclerView.ViewHolder>(AutoSuggestionSectionHeaderRenderer.Data::class.java) {

    /**
     * Wraps a SectionHeaderCard as UniversalRvData; the Data class object given to the superclass
     * constructor is what ties this renderer to these items.
     */
    data class Data(val data: AutoSuggestData.SectionHeaderCard) : UniversalRvData

    override fun bindView(data: Data, holder: RecyclerView.ViewHolder?) {
        // The base renderer's binding runs before the texts are written.
        super.bindView(data, holder)
        (holder as SectionHeaderViewHolder?)?.apply {
            // A null holder skips both texts through the safe call, and a holder of another type
            // fails the cast.
            ViewUtils.setTextData(
                headerView,
                ZTextData.create(23, data.data.header, textColorResId = android.R.attr.textColorSecondary)
            )
            ViewUtils.setTextData(
                sectionTitleView,
                ZTextData.create(25, data.data.headerSectionTitle, textColorResId = android.R.attr.textColorPrimary)
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The listener may be null, and the holder receives it as is.
        return SectionHeaderViewHolder(parent, sectionHeaderListener)
    }
}
