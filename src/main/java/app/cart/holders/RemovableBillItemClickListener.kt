/*
 * On click, sends the removable bill item's title, bill item type and added flag to the holder's
 * listener unchanged.
 */
package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemData

class RemovableBillItemClickListener(internal val holder: RemovableBillItemViewHolder, internal val data: CartRemovableBillItemData) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener.onRemove(data.title, data.billItemType, data.added)
    }
}
