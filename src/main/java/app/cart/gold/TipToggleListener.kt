/*
 * On a tip toggle tap, adds the tip to the total and redraws it. The new total then goes to the
 * interaction listener as the wallet balance and, unless the payment is cash, as selectedIndex: a
 * total of 100 plus a tip of 20 passes 120.
 */
package app.cart.gold

import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.TipData
import com.zomato.ui.android.buttons.TipToggle

class TipToggleListener(
    private val owner: TipViewHolder,
    private val tipData: TipData,
    private val tipAmount: TipData.TipAmount
) : TipToggle.TipToggleClickListener {
    override fun onToggleClick() {
        tipData.total?.let { totalGold ->
            tipData.setTotalAmount(totalGold.amount + tipAmount.amount)
        }
        owner.bindTotal(tipData)
        owner.tipSelectionListener?.let {
            val tip = tipData.total!!.amount.toDouble()
            with(it.cartAdapter) {
                interactionListener?.let {
                    if ("cash" != paymentType) selectedIndex = tip.toInt()
                    it.setWalletBalance(tip)
                }
            }
        }
    }
}
