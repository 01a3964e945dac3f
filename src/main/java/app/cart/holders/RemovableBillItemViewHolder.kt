/*
 * View holder for a removable bill row with title, action and price text views, and a required
 * listener that receives the item's title, type and added flag.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.zomato.ui.lib.atom.ZTextView

class RemovableBillItemViewHolder(itemView: View, internal val listener: RemovableBillItemListener) : RecyclerView.ViewHolder(itemView) {
    var title = itemView.findViewById<ZTextView>(R.id.title)
    var action = itemView.findViewById<ZTextView>(R.id.action)
    var price = itemView.findViewById<ZTextView>(R.id.price)
    interface RemovableBillItemListener {
        fun onRemove(title: String, billItemType: String, added: Boolean)
    }
}
