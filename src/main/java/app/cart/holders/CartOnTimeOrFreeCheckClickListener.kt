/*
 * Sends a checkbox click to the holder's shared item-click handling, but only when the data has a
 * non-empty item name, so nameless rows ignore clicks.
 */
package app.cart.holders

import android.text.TextUtils
import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData

class CartOnTimeOrFreeCheckClickListener(val holder: CartOnTimeOrFreeViewHolder, val data: CartOnTimeOrFreeData): View.OnClickListener {
    override fun onClick(p0: View?) {
        if (!TextUtils.isEmpty(data.itemName)) {
            CartOnTimeOrFreeViewHolder.handleItemClick(holder, data)
        }
    }
}
