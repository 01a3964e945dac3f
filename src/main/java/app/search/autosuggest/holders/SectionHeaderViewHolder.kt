/*
 * Inflates the section header layout for auto-suggest lists and caches its header and section
 * title text views for binding.
 */
package app.search.autosuggest.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.map.RecentSearchCallback
import com.zomato.ui.lib.atom.ZTextView

/**
 * The view is inflated without attaching it to parent, leaving RecyclerView to add it.
 */
class SectionHeaderViewHolder(
    parent: ViewGroup,
    @Suppress("UNUSED_PARAMETER")
    listener: RecentSearchCallback? = null,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(LayoutIds.layout_auto_suggest_section_header_v14, parent, false)
) {
    val headerView = itemView.findViewById<ZTextView>(ViewIds.header)
    val sectionTitleView = itemView.findViewById<ZTextView>(ViewIds.sectionHeaderTitle)
}
