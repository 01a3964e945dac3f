/*
 * Each instance remembers one tip pill's label and number. On a toggle click it sends both to the
 * owner's listener, if one is set.
 */
package app.cart.holders

import com.zomato.ui.android.buttons.NewTipToggle

class TipToggleClickListener(
        private val label: String,
        private val tipPercent: Int,
        private val owner: TipVH
) : NewTipToggle.NewTipToggleClickListener {

    override fun onToggleClick() {
        owner.interactionListener?.onTipPillClicked(label, tipPercent)
    }

}
