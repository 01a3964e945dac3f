/*
 * Asks the tip row's listener to reset on click, if one is set.
 */
package app.cart.holders

import android.view.View

class TipInfoClickListener(val parent: TipVH) : View.OnClickListener {
    override fun onClick(view: View?) {
        parent.interactionListener?.onResetClicked()
    }
}
