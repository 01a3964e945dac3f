/*
 * Holds a removable bill item row and the listener that its click listeners call. An add or remove
 * action reports the item's title, type and added flag, while a popup request passes the item type
 * and an optional popup object.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.PopupObject
import app.view.ids.ViewIds
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.lib.atom.ZTextView

class RemovableBillItemVH(itemView: View, val cartRemovableBillItemRemoveListener: RemovableBillItemListener) : RecyclerView.ViewHolder(itemView) {
    var actionView: ZTextView = itemView.findViewById(ViewIds.action)
    var priceView: ZTextView = itemView.findViewById(ViewIds.price)
    var removeLink: ZLinkButton = itemView.findViewById(ViewIds.title)

    interface RemovableBillItemListener {
        fun onBillItemAction(title: String, billItemType: String, added: Boolean)

        fun onPopupRequested(billItemType: String, popupObject: PopupObject?)
    }
}
