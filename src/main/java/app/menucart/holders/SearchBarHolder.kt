/*
 * A search row holder whose only behaviour is forwarding taps to onSearchClicked.
 */
package app.menucart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.zomato.ui.lib.molecules.VSearchBar

class SearchBarHolder(private val listener : SearchListener, itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface SearchListener {
        fun onSearchClicked()
    }

    val searchBar : VSearchBar? = itemView.findViewById(ViewIds.search_bar)

    init {
        // Both the search bar, through setDisabledWithClickListener, and the whole row reach the
        // same callback, so a layout without the bar still opens search from the row.
        searchBar?.run {
            setDisabledWithClickListener {
                listener.onSearchClicked()
            }
        }
        itemView.setOnClickListener {
            listener.onSearchClicked()
        }
    }
}
