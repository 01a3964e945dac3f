/*
 * On click, sets selectedIndex to 0 and calls clearPromo, doing nothing unless the tip selection
 * and interaction listeners both exist.
 */
package app.cart.gold

import android.view.View

class ClearTipClickListener(private val owner: TipViewHolder) : View.OnClickListener {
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
