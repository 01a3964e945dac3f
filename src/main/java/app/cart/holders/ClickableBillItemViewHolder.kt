/*
 * View holder for a bill row whose title is a link button. It has original price and price views,
 * and a non-null listener that receives the title, the bill item type and the list of order items
 * on click.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.library.zomato.ordering.data.OrderItem
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.lib.atom.ZTextView

class ClickableBillItemViewHolder(itemView: View, internal val listener: ClickableBillItemListener) : RecyclerView.ViewHolder(itemView) {
    var title = itemView.findViewById<ZLinkButton>(R.id.title)
    var originalPrice = itemView.findViewById<ZTextView>(R.id.original_price)
    var price = itemView.findViewById<ZTextView>(R.id.price)
    interface ClickableBillItemListener {
        fun onBillItemClick(title: String, billItemType: String, popupData: ArrayList<OrderItem>)
    }
}
