/*
 * Looks up, once when the holder is built, the views of a contact row: its title, description,
 * call icon, two contact buttons and background image. It also keeps the interaction listener that
 * CallButtonClickListener reads on click.
 */
package app.restaurant.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView

/**
 * Each field has a non-null type, so a layout that lacks any of these ids throws while the holder
 * is being constructed.
 */
class ContactViewHolder(view: View, val restaurantInteractionListener: RestaurantAdapterInteractionImpl) : RecyclerView.ViewHolder(view) {

    val title: ZTextView = view.findViewById(ViewIds.title)
    val description: ZTextView = view.findViewById(ViewIds.description)
    val callIcon: ZIconFontTextView = view.findViewById(ViewIds.callIcon)
    val contact1: ZButton = view.findViewById(ViewIds.contact1)
    val contact2: ZButton = view.findViewById(ViewIds.contact2)
    val backgroundImage: ZRoundedImageView = view.findViewById(ViewIds.backgroundImage)
}
