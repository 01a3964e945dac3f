/*
 * Flips the expanded flag stored in the row's data on each click, swaps the icon between up and
 * down triangle glyphs to match, and reports the new state to the listener.
 */
package app.cart.holders

import android.view.View
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemsData

class CartOrderItemsExpandClickListener(val holder: CartOrderItemsViewHolder, val data: CartOrderItemsData) : View.OnClickListener {
    override fun onClick(v: View?) {
        data.expanded = !data.expanded
        holder.iconFont.text = ResourceUtils.getString(if(data.expanded) StringRes.icon_font_up_triangle else StringRes.icon_font_down_triangle)
        holder.cartOrderItemsClickListener.onExpandedChanged(data.expanded)
    }
}
