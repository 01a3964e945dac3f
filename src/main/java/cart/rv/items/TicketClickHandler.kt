/*
 * Forwards a tap on a ticket row to the holder's listener, passing the row data and the position
 * given when the handler was created.
 */
package cart.rv.items

import android.view.View
import com.zomato.ui.android.recyclerViews.universalRV.models.TicketItemRvData

class TicketClickHandler(
    val holder: cart.rv.items.TicketViewHolder,
    val data: TicketItemRvData,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener.onTicketClick(data, position)
    }
}
