/*
 * Holds the description text and rounded logo image of an offer row, found by id once.
 * AlertLinkSpan reaches through this holder for its context and for the navigator that shows
 * alerts.
 */
package app.restaurant.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView

class OfferLogoViewHolder(
        itemView: View,
        val restaurantInteractionListener: RestaurantAdapterInteractionImpl
) : RecyclerView.ViewHolder(itemView){
    val description: ZTextView = itemView.findViewById(R.id.description)
    val offerLogoImage: ZRoundedImageView = itemView.findViewById(R.id.offerLogoImage)
}
