/*
 * Holds the views of a booking row and gives its date block a shadow once, when the holder is
 * created. The presenter it keeps is what BookingClickListener reads on a tap.
 */
package app.restaurant.ui

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.ui.binding.ViewBindings
import app.resources5.ViewIds
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.zomato.ui.lib.atom.ZTextView

class BookingViewHolder(itemView: View, val interactionListener: RestaurantAdapterInteractionImpl) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is nullable, since findViewById returns null when the layout has no view with that
     * id.
     */
    val dateView: ZTextView? = itemView.findViewById(ViewIds.date)
    val monthView: ZTextView? = itemView.findViewById(ViewIds.month)
    val timingsView: ZTextView? = itemView.findViewById(ViewIds.timings)
    val guestsView: ZTextView? = itemView.findViewById(ViewIds.guestsData)
    val statusTextView: ZTextView? = itemView.findViewById(ViewIds.statusText)
    val statusValueView: ZTextView? = itemView.findViewById(ViewIds.statusTextValue)
    val dateLayout: LinearLayout? = itemView.findViewById(ViewIds.dateLayout)

    init {
        // Running in init means the shadow is applied once per holder rather than on every bind.
        // It uses the sushi corner-radius and pico-spacing dimensions with transparent and grey
        // 100 colours.
        ViewBindings.applyShadow(dateLayout, ResourceUtils.dimen2(R.dimen.sushi_corner_radius), ResourceUtils.getColorById(R.color.color_transparent), ResourceUtils.getColorById(R.color.sushi_grey_100), ResourceUtils.dimen2(R.dimen.sushi_spacing_pico))
    }
}
