/*
 * View holder for an applied popup row with title, subtitle, right title and button views. Its
 * required listener is told which popup to remove and in what state.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.library.zomato.ordering.data.PopupObject
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView

class PopupItemViewHolder(itemView: View, internal val removeListener: PopupRemoveListener) : RecyclerView.ViewHolder(itemView) {
    var title = itemView.findViewById<ZTextView>(R.id.title)
    var subtitle = itemView.findViewById<ZTextView>(R.id.subtitle)
    var rightTitle = itemView.findViewById<ZTextView>(R.id.right_title)
    var button = itemView.findViewById<ZButton>(R.id.button)
    interface PopupRemoveListener {
        fun onRemove(popupObject: PopupObject?, state: String)
    }
}
