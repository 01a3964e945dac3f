/*
 * Holds the timing action button, found once when the holder is built, and the interaction
 * listener that TimingActionClickListener passes to ActionHandler on click.
 */
package app.restaurant.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.zomato.ui.lib.atom.ZButton

class TimingActionViewHolder(view: View, val restaurantInteractionListener: RestaurantAdapterInteractionImpl) : RecyclerView.ViewHolder(view) {

    val timingActionView: ZButton = view.findViewById(ViewIds.timingActionView)
}
