/*
 * Forwards a click on the view it is attached to as the holder's primary action.
 */
package app.menucart.holders

import android.view.View

class ActionButtonClickListener(private val holder: LocationViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.communicator.onPrimaryClicked();
    }
}
