/*
 * Routes a tap on an action button by the section item type in the data. Gold items go to the
 * listener's red-action handler with the button's click action and red data. TR items go to
 * ActionHandler. Every other type goes to the generic action-item callback.
 */
package app.restaurant.ui

import android.view.View
import app.common.ActionHandler
import com.application.zomato.newRestaurant.models.models_v14.TitleSubtitleButtonData
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.zomato.ui.lib.data.button.ButtonData

class ButtonClickListener(
        private val holder: ActionButtonViewHolder,
        buttonData: ButtonData?,
        private val data: TitleSubtitleButtonData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val type = data.type
        when {
            type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TSB_GOLD.type ->
                holder.restaurantInteractionListener.handleRedAction(data.actionButton?.clickAction,
                        data.redData, null)
            type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TSB_TR.type ->
                ActionHandler.handleClick(holder.restaurantInteractionListener)
            else -> {
                // If the action button or its click action is null, the tap does nothing.
                data.actionButton?.clickAction?.let {
                    holder.restaurantInteractionListener.onActionItemClicked(it, false)
                }
            }
        }
    }
}
