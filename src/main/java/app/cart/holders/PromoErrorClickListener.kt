/*
 * Passes the promo error row's state to the holder's listener on click. When there is no listener,
 * the click is ignored.
 */
package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoErrorData

class PromoErrorClickListener(internal val holder: PromoErrorViewHolder, internal val data: CartPromoErrorData) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onErrorAction(data.state)
    }
}
