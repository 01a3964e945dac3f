/*
 * On click, asks the holder's remove listener to remove the applied promo's popup object, passing
 * its state.
 */
package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoAppliedData

class PopupRemoveClickListener(internal val holder: PopupItemViewHolder, internal val data: CartPromoAppliedData) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.removeListener.onRemove(data.popupObject, data.state)
    }
}
