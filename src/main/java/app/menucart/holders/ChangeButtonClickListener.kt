/*
 * Routes clicks to the holder communicator's onPrimaryClicked, the same call
 * ActionButtonClickListener makes.
 */
package app.menucart.holders

import android.view.View

class ChangeButtonClickListener(private val holder: LocationViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.communicator.onPrimaryClicked();
    }
}
