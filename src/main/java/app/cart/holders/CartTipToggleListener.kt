/*
 * On each toggle click, adds this option's tip amount to the stored total, rebinds the tip row
 * through TipVH, then reports the total, popup and option position to the listener.
 */
package app.cart.holders

import com.library.zomato.ordering.menucart.rv.data.cart.CartTipData
import com.zomato.ui.android.buttons.NewTipToggle.NewTipToggleClickListener

class CartTipToggleListener(
    val parent: TipVH,
    val tipAmount: Int,
    val tipPosition: Int,
    val tipData: CartTipData
) : NewTipToggleClickListener {
    override fun onToggleClick() {
        tipData.total = tipData.total.add(tipAmount.toBigDecimal())
        TipVH.bindTipData(parent, tipData)
        parent.interactionListener?.onTipSelected(tipData.total, tipData.tipPopup, tipPosition)
    }
}
