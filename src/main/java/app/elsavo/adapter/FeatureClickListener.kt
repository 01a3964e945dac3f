/*
 * Forwards a click on a feature row to the holder's listener, passing the item's type, which may
 * be null.
 */
package app.elsavo.adapter

import android.view.View
import com.library.zomato.ordering.restaurant.data.RestaurantCoreFeatureItemData

class FeatureClickListener(
    val holder: FeatureViewHolder,
    val item: RestaurantCoreFeatureItemData,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.restaurantInteractionListener.onFeatureClicked(item.type)
    }
}
