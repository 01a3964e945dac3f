/*
 * Inflates a filter container row without attaching it, and holds its title, label and line views.
 * Every view is nullable, so a layout without one of them still works.
 */
package search.filter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject.FilterContainer
import com.zomato.ui.lib.atom.ZTextView

class ContainerViewHolder(group: ViewGroup, val listener: ContainerClickListener? = null): RecyclerView.ViewHolder(
    LayoutInflater.from(group.context).inflate(LayoutIds.layout_filter_v14_container_item, group, false)) {

    val titleText: ZTextView? = itemView.findViewById(ViewIds.title)
    val labelText: ZTextView? = itemView.findViewById(ViewIds.label)
    val lineBackground: View? = itemView.findViewById(ViewIds.lineBackground)

    /**
     * Receives the clicked container's adapter position and its data.
     */
    interface ContainerClickListener {
        fun onContainerClicked(position: Int, container: FilterContainer)
    }
}
