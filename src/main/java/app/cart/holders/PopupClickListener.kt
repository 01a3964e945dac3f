/*
 * On click, asks the holder's listener for the bill item's popup, passing its type and popup
 * object, even a null one.
 */
package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData

internal class PopupClickListener(private val holder: RemovableBillItemVH, private val item: CartRemovableBillItemWithPopupData) : View.OnClickListener {
    override fun onClick(v: View?) = holder.cartRemovableBillItemRemoveListener.onPopupRequested(item.billItemType, item.popupObject)
}
