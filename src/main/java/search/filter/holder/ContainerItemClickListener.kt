/*
 * Sends a click on a container row to the holder's listener, with the holder's current adapter
 * position. A null container or a null listener means nothing happens.
 */
package search.filter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject.FilterContainer

class ContainerItemClickListener(private val holder: ContainerViewHolder,
                                 private val container: FilterContainer?): View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks arriving while the holder has no adapter position are ignored
        container?.takeIf { holder.adapterPosition != RecyclerView.NO_POSITION }?.apply { holder.listener?.onContainerClicked(holder.adapterPosition, this) }
    }
}
