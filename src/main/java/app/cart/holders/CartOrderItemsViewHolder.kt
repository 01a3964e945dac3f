/*
 * Holds the title, subtitle and icon-font views of the order-items row, plus the listener that
 * CartOrderItemsExpandClickListener notifies after it flips the data's expanded flag and updates
 * the icon.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

class CartOrderItemsViewHolder(itemView: View, val cartOrderItemsClickListener: CartOrderItemsClickListener) : RecyclerView.ViewHolder(itemView) {
    val title: ZTextView = itemView.findViewById(ViewIds.title)
    val subtitle: ZTextView = itemView.findViewById(ViewIds.subtitle)
    val iconFont: ZIconFontTextView = itemView.findViewById(ViewIds.iconfont)

    interface CartOrderItemsClickListener {
        fun onExpandedChanged(isExpanded: Boolean)
    }
}
