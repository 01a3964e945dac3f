/*
 * Holds the views of one generic auto-suggest row. The layout is inflated once per holder, and its
 * icon, text and overlay views are looked up at construction. Binding code then reuses these
 * references instead of searching the view tree on every bind.
 */
package app.search.autosuggest.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.map.RecentSearchCallback
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

/**
 * attachToRoot is false because RecyclerView adds the item view to the list itself; listener is
 * public so DeeplinkClickListener can reach it.
 */
class GenericViewHolder(
    parent: ViewGroup,
    val listener: RecentSearchCallback? = null,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        LayoutIds.layout_auto_suggest_generic_v14,
        parent,
        false
    )
    ) {
        val icon = itemView.findViewById<ZCircularImageView>(ViewIds.icon)
        val title = itemView.findViewById<ZTextView>(ViewIds.title)
        val subtext = itemView.findViewById<ZTextView>(ViewIds.subtext)
        val infoText = itemView.findViewById<ZTextView>(ViewIds.infoText)
        val overlayView = itemView.findViewById<ZCircularImageView>(ViewIds.overlayView)
        val overlayIcon = itemView.findViewById<ZIconFontTextView>(ViewIds.overlayIcon)
    }
