/*
 * Handles taps on an action card shown in a collapsing card stack. When the card's extra data is
 * present and enabled, it builds a Bundle that asks for a bottom sheet that cannot be collapsed by
 * pulling and that expands from the tapped view. It then records the tapped view on the stack and
 * passes the action type, the card data, the item type and the click action to the holder's
 * interaction listener.
 */
package app.restaurant.ui

import android.os.Bundle
import android.view.View
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.ActionCardItemRendererData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import ui.outline.visibleRect

class ActionCardClickListener(
    val holder: CardStackViewHolder,
    private val additionalData: BaseAdditionalActionCardData?,
    private val itemData: ActionCardItemRendererData
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Cards without data do nothing; a missing flag counts as enabled
        if (true == additionalData?.let { it.isEnabled ?: true }) {
            val extraData = Bundle()
            extraData.putBoolean("IS_BOTTOM_SHEET_MODE", true)
            extraData.putBoolean("enable_pull_collapse", false)
            // The tapped view's visible rectangle is stored as a Parcelable under
            // expand_from_rect, giving the opened sheet a starting area.
            extraData.putParcelable("expand_from_rect", v.visibleRect())
            // The stack records the tapped view before the callback runs, so anything the callback
            // starts can already read it.
            holder.cardStackView.clickedView = v
            holder.interactionListener?.onActionClick(
                additionalData?.actionType, extraData, additionalData, itemData.itemTypeIdentifier,
                itemData.actionCardData?.clickAction
            )
        }
    }
}
