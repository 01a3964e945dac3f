/*
 * Forwards a click on a clickable bill item to its holder's listener, passing the item's title,
 * its bill item type and its popup order items.
 */
package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.CartClickableBillItemData

class ClickableBillItemClickHandler(internal val holder: ClickableBillItemViewHolder, internal val data: CartClickableBillItemData) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener.onBillItemClick(data.title, data.billItemType, data.popupData)
    }
}
