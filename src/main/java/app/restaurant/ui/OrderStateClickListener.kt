/*
 * On click, asks the holder's interaction listener to open the order sheet, passing false and
 * null.
 */
package app.restaurant.ui

import android.view.View
import com.application.zomato.newRestaurant.models.data.v14.ActiveStateOrderData

internal class OrderStateClickListener(data: ActiveStateOrderData, private val holder: OfferTitleViewHolder) : View.OnClickListener {



    override fun onClick(view: View) {
        holder.restaurantInteractionListener.openOrderSheet(false, null)
    }
}
