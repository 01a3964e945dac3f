/*
 * Turns a tap on an event item into a selection of the event's deeplink URL on the view holder's
 * listener.
 */
package app.restaurant.ui

import android.view.View
import com.application.zomato.newRestaurant.models.data.v14.RestaurantEventItemRendererData
import com.application.zomato.newRestaurant.viewholders.ResEventItemVH
import com.zomato.ui.lib.data.action.DeeplinkActionData

class EventClickListener(private val eventViewHolder: ResEventItemVH,
                         private val eventData: RestaurantEventItemRendererData) : View.OnClickListener {
    override fun onClick(view: View) {
        // The safe cast drops action data that is not a DeeplinkActionData. Such clicks do
        // nothing, as do null URLs.
        val clickAction = eventData.restaurantEventItemData?.clickAction?.actionData as? DeeplinkActionData
        clickAction?.url?.let {
            eventViewHolder.listener?.onItemSelected(it)
        }
    }
}
