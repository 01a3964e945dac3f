/*
 * Offer row holder that looks up its title, description and offer logo views once, when it is
 * constructed. Callers then fill these views directly instead of searching the layout again.
 */
package app.restaurant.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

class OfferViewHolder(itemView: View, restaurantInteractionListener: RestaurantAdapterInteractionImpl) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is nullable because findViewById returns null when the inflated layout has no view
     * with that id.
     */
    val titleView: ZTextView? = itemView.findViewById<ZTextView>(ViewIds.title)
    val descView: ZTextView? = itemView.findViewById<ZTextView>(ViewIds.desc)
    val offerLogoView: ZIconFontTextView? = itemView.findViewById<ZIconFontTextView>(ViewIds.offerLogoImage1)
}
