/*
 * Sends a table-booking click to ActionHandler.handleClick, passing the interaction listener of
 * the TimingsViewHolder this listener was built with.
 */
package app.restaurant.ui

import android.view.View
import app.common.ActionHandler
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TableBookingItemRendererData

internal class TableBookingClickListener(data: TableBookingItemRendererData, private val holder: TimingsViewHolder) : View.OnClickListener {



    override fun onClick(view: View) {
        ActionHandler.handleClick(holder.restaurantInteractionListener)
    }
}
