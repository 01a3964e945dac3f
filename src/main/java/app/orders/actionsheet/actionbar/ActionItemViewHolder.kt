/*
 * Row holder for the action bar that carries the optional listener. BookmarkClickListener calls
 * this listener with the clicked item's data.
 */
package app.orders.actionsheet.actionbar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.views.actionBar.ActionBarItemData

class ActionItemViewHolder(itemView: View, val listener: ActionItemClickListener?) : RecyclerView.ViewHolder(itemView) {
    interface ActionItemClickListener {
        fun onItemClick(itemData: ActionBarItemData)
    }

    companion object
}
