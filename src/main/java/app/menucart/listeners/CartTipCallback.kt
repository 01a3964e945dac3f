package app.menucart.listeners

import app.cart.holders.TipVH
import com.library.zomato.ordering.data.tips.TipPopup
import com.library.zomato.ordering.menucart.views.CartFragment
import java.math.BigDecimal

/**
 * Forwards the cart's tip row to the cart repository; nothing happens while the view model is null.
 */
class CartTipCallback(private val cartFragment: CartFragment) : TipVH.TipInteractionListener {
    override fun onResetClicked() {
        cartFragment.cartViewModel?.cartRepo?.removeTip()
    }

    /** The selected total becomes the tip and the cart is recalculated (tracked as a tap). */
    override fun onTipSelected(amount: BigDecimal, parseTipWrapper: TipPopup?, position: Int) {
        cartFragment.cartViewModel?.cartRepo?.addTipAmount(amount.toDouble(), true)
    }

    /** A pill only labels an amount; the amount itself arrives through onTipSelected. */
    override fun onTipPillClicked(label: String, position: Int) {
    }

    override fun onAlwaysApplyChanged(checked: Boolean) {
        cartFragment.cartViewModel?.cartRepo?.shouldAlwaysApplyTip = checked
    }
}
