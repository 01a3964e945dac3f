/*
 * Forwards a click on its view to the holder communicator's onSecondaryClicked.
 */
package app.menucart.holders

import android.view.View

class SecondaryClickListener(private val holder: LocationViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.communicator.onSecondaryClicked();
    }
}
