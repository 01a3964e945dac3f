/*
 * On click, passes the bound bill item's title, type and current added flag to the holder's
 * listener as a single action.
 */
package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData

internal class RemovableItemClickListener(private val holder: RemovableBillItemVH, private val item: CartRemovableBillItemWithPopupData) : View.OnClickListener {
    override fun onClick(v: View?) = holder.cartRemovableBillItemRemoveListener.onBillItemAction(item.title, item.billItemType, item.added)
}
