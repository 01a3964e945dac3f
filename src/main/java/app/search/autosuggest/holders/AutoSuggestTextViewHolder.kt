/*
 * Inflates the auto-suggest text card row without attaching it to the parent. It looks up the
 * title and subtitle views once, so binding code can set them directly without repeated lookups.
 */
package app.search.autosuggest.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.map.RecentSearchCallback
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZTextView

class AutoSuggestTextViewHolder(parent: ViewGroup, actionCallback:RecentSearchCallback?=null) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(LayoutIds.layout_auto_suggest_text_card_v14,parent,false)
    ) {
    val titleView = itemView.findViewById<ZTextView>(ViewIds.title)
    val subtitleView = itemView.findViewById<ZTextView>(ViewIds.subTitle)
}
