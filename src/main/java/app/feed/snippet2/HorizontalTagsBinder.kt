/*
 * Binds a snippet with a positive and a negative tag section, each backed by its own adapter on
 * the holder. Both sections are hidden at the start of every bind. Each tag container whose type
 * matches POSITIVE or NEGATIVE, ignoring case, then shows its section, filled with tags built from
 * the item's collapsed state. Containers of any other type, or with no type, are skipped.
 */
package app.feed.snippet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.feed.snippet.HorizontalTagsViewHolder
import app.view.ids.LayoutIds
import com.library.zomato.ordering.feed.snippet.model.HorizontalTagsSnippetData

class HorizontalTagsBinder(
    private val tagListener: HorizontalTagsViewHolder.Listener?
) : TrackableViewRenderer<HorizontalTagsSnippetData, RecyclerView.ViewHolder>(HorizontalTagsSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_horizontal_tags_snippet, parent, false)
        return HorizontalTagsViewHolder(view, tagListener)
    }

    override fun bindView(item: HorizontalTagsSnippetData, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)

        val viewHolder = holder as? HorizontalTagsViewHolder ?: return

        viewHolder.data = item

        // Hiding both first means a section with no matching container, including one left visible
        // by a recycled holder's earlier bind, stays hidden.
        viewHolder.positiveLayout.visibility = View.GONE
        viewHolder.negativeLayout.visibility = View.GONE

        item.feedTags?.forEach { container ->
            val tagType = container.data

            when {
                tagType?.type?.equals("POSITIVE", ignoreCase = true) == true -> {
                    val itemCount = container.items?.size ?: 0
                    // A null or empty items list keeps the section hidden. If two containers share
                    // a type, the later one decides that section's visibility and contents.
                    if (itemCount > 0) {
                        viewHolder.positiveLayout.visibility = View.VISIBLE
                        viewHolder.positiveAdapter.setItems(viewHolder.buildTags(item.isCollapsed, container.items.orEmpty()))
                    } else {
                        viewHolder.positiveLayout.visibility = View.GONE
                    }
                }
                tagType?.type?.equals("NEGATIVE", ignoreCase = true) == true -> {
                    val itemCount = container.items?.size ?: 0
                    if (itemCount > 0) {
                        viewHolder.negativeLayout.visibility = View.VISIBLE
                        viewHolder.negativeAdapter.setItems(viewHolder.buildTags(item.isCollapsed, container.items.orEmpty()))
                    } else {
                        viewHolder.negativeLayout.visibility = View.GONE
                    }
                }
            }
        }
    }
}
