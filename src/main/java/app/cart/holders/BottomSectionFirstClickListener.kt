package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemsBottomSectionVH

/**
 * Forwards a click on the bottom section to the holder's interaction with its bound data, if an
 * interaction is set.
 */
internal class BottomSectionFirstClickListener(private val holder: CartItemsBottomSectionVH) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.interaction?.onBottomSectionClick(holder.boundData)
    }
}
