/*
 * Supplies a background colour for each adapter position, for use by item decoration.
 */
package app.cart.view

import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart
import d.k.d.j.e.k.r0

class CartColorProvider(val cart: BottomSheetGalvotroPaymentCart) : ColorItemDecoration.ColorProvider {
    /**
     * Returns null when the position is outside the list, the item is not BackgroundColorable, its
     * bgColor is null, or the cart has no context; for example, position 5 with 3 items gives
     * null.
     */
    override fun getColor(position: Int): Int? {
        return (cart.adapter.items.getOrNull(position) as? BackgroundColorable)
            ?.bgColor
            ?.let { bkgColor ->
                cart.context?.let { context ->
                    r0.W0(context, bkgColor)
                }
            }
    }
}
