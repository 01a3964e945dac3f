/*
 * Sends the same reset request to the tip row's listener, if present.
 */
package app.cart.holders

import android.view.View

class TipPopupClickListener(val parent: TipVH) : View.OnClickListener {
    override fun onClick(p0: View?) {
        parent.interactionListener?.onResetClicked()
    }
}
