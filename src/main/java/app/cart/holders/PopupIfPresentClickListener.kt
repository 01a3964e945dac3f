/*
 * Asks the holder's listener for the bill item's popup, passing its type and popup object, only
 * when that object is non-null. Otherwise the click does nothing.
 */
package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData

internal class PopupIfPresentClickListener(private val holder: RemovableBillItemVH, private val item: CartRemovableBillItemWithPopupData) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (item.popupObject != null) {
            holder.cartRemovableBillItemRemoveListener.onPopupRequested(item.billItemType, item.popupObject)
        }
    }
}
