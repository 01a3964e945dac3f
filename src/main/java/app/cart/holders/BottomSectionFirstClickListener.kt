package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemsBottomSectionVH

/**
 * Forwards a click to the primary action with the holder's bottom section data, if an interaction
 * is set.
 */
internal class BottomSectionFirstClickListener(private val holder: CartItemsBottomSectionVH) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.interaction?.onPrimaryActionClick(holder.bottomSectionData)
    }
}
