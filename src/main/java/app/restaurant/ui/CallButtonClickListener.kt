/*
 * Forwards a click to the contact holder's interaction listener as an item action that carries the
 * stored numbers string.
 */
package app.restaurant.ui

import android.view.View

internal class CallButtonClickListener(
    private val adapter: ContactViewHolder,
    private val numbers: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.restaurantInteractionListener.onItemAction(numbers)
    }
}
