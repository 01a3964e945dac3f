/*
 * Renders EmptySnippetData rows as blank spacer views inflated from layout_empty_space. Each bind
 * sets the spacer's height from the item, so one recycled holder can serve spacers of different
 * sizes.
 */
package app.crystal.rider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.LayoutIds
import com.library.zomato.ordering.crystalrevolution.data.EmptySnippetData

class EmptySpaceRenderer: TrackableViewRenderer<EmptySnippetData, RecyclerView.ViewHolder>(EmptySnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            SimpleViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.layout_empty_space, parent, false))

    override fun bindView(item: EmptySnippetData, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder as SimpleViewHolder?)

        holder?.itemView?.apply {
            val height = item.height
            // A null height collapses the spacer to 0. If the view has no layout params yet,
            // nothing is changed.
            layoutParams?.height = height?.toInt() ?: 0
        }
    }
}
