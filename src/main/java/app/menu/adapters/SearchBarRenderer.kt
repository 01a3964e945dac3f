/*
 * Shows a search bar row. createViewHolder inflates layout_search_bar into a SearchBarHolder wired
 * to the constructor's listener, and bindView only sets the hint.
 */
package app.menu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menucart.holders.SearchBarHolder
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.rv.data.SearchBarData

class SearchBarRenderer(val listener: SearchBarHolder.SearchListener)
    : TrackableViewRenderer<SearchBarData, RecyclerView.ViewHolder>(SearchBarData::class.java) {

    override fun bindView(data: SearchBarData, holder: RecyclerView.ViewHolder?) {
        holder as SearchBarHolder?
        super.bindView(data, holder)

        // If searchBar is null, the hint is skipped. The listener is fixed when the holder is
        // created, not on each bind.
        holder?.let { it.searchBar?.setHint(data.hint) }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.layout_search_bar, parent, false)
        return SearchBarHolder(listener, view)
    }
}
