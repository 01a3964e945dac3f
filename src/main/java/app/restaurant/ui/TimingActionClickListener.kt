/*
 * Sends a click to ActionHandler.handleClick with the interaction listener held by its
 * TimingActionViewHolder.
 */
package app.restaurant.ui

import android.view.View
import app.common.ActionHandler

class TimingActionClickListener(val holder: TimingActionViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        ActionHandler.handleClick(holder.restaurantInteractionListener)
    }
}
