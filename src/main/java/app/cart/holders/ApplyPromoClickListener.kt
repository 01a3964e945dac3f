/*
 * Click listener that forwards a row's promo data to its view holder's listener.
 */
package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.CartApplyPromoData

class ApplyPromoClickListener(internal val holder: ApplyPromoViewHolder, internal val data: CartApplyPromoData) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When the holder has no listener, the click does nothing.
        holder.listener?.onApplyPromo(data.applyPopupObject, data.clickAction, data.state)
    }
}
