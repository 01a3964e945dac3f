/*
 * Wraps a collapsing card stack as the row's root view. It exposes that view and the interaction
 * listener to the card click listeners, which record the clicked view on the stack and forward the
 * tap.
 */
package app.restaurant.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.restaurant.help.cards.AdditionalActionCard
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.stacks.ZCollapsingCardStack

class CardStackViewHolder(val cardStackView: ZCollapsingCardStack, val interactionListener: RestaurantAdapterInteractionImpl) : RecyclerView.ViewHolder(cardStackView) {

    /**
     * Receives a card tap as its action type, a Bundle of presentation extras, the card data, the
     * item type and the click action.
     */
    interface ActionListener {
        fun onActionClick(
            actionType: String?,
            extraData: Bundle,
            additionalActionCardData: AdditionalActionCard?,
            type: String,
            clickAction: ActionItemData?
        )
    }
}
