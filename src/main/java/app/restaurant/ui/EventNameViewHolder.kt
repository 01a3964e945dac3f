/*
 * Holds the tag view that shows an event's name, which is null if the layout lacks that id.
 */
package app.restaurant.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import com.zomato.ui.lib.atom.ZTag

class EventNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val eventNameTag: ZTag? = itemView.findViewById(ViewIds.eventNameTag)
}
