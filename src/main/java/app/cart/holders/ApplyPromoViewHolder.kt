/*
 * View holder that keeps the row's link-button title and an optional listener, which click
 * handlers call with a popup, a click action and a state.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.library.zomato.ordering.data.PopupObject
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.lib.data.action.ActionItemData

class ApplyPromoViewHolder(itemView: View, internal val listener: ApplyPromoListener?) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once, when the holder is built.
     */
    var title = itemView.findViewById<ZLinkButton>(R.id.title)
    interface ApplyPromoListener {
        fun onApplyPromo(popupObject: PopupObject?, clickAction: ActionItemData?, state: String)
    }
}
