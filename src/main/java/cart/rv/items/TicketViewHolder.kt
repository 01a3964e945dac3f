/*
 * Ticket row holder that inflates its own item layout from the parent passed in, without attaching
 * it. It exposes the listener that click handlers call with the ticket data and position.
 */
package cart.rv.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.R
import com.zomato.ui.android.recyclerViews.universalRV.models.TicketItemRvData

class TicketViewHolder(parent: ViewGroup, val listener: TicketViewHolder.TicketClickListener) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ticket, parent, false)
    ) {
    interface TicketClickListener {
        fun onTicketClick(data: TicketItemRvData, position: Int)
    }
}
