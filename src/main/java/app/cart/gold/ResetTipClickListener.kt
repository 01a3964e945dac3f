/*
 * On click, sets selectedIndex to 0 and calls clearPromo, but only when the tip selection and
 * interaction listeners are both present.
 */
package app.cart.gold

import android.view.View

class ResetTipClickListener(private val owner: TipViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.tipSelectionListener?.apply {
            with(cartAdapter) {
                interactionListener?.let {
                    selectedIndex = 0
                    it.clearPromo()
                }
            }
        }

    }
}
