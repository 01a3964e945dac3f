/*
 * Handles taps on animated action cards in the same way as the stacked cards. An enabled card
 * sends the same bottom sheet extras through the holder's adapterInteraction. It does not record a
 * clicked view on any stack.
 */
package app.restaurant.ui

import android.os.Bundle
import android.view.View
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.ActionCardItemRendererData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import ui.outline.visibleRect

class AnimatedActionCardClickListener(
    val holder: AnimationViewHolder,
    val additionalData: BaseAdditionalActionCardData?,
    val itemData: ActionCardItemRendererData
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Cards without data do nothing; a missing flag counts as enabled
        if (true == additionalData?.let { it.isEnabled ?: true }) {
            val extraData = Bundle()
            extraData.putBoolean("IS_BOTTOM_SHEET_MODE", true)
            extraData.putBoolean("enable_pull_collapse", false)
            extraData.putParcelable("expand_from_rect", v.visibleRect())

            // The tapped view's rectangle reaches the callback only through extraData, since no
            // container keeps a reference to the view here.
            holder.adapterInteraction?.onActionClick(
                additionalData?.actionType,
                extraData,
                additionalData,
                itemData.itemTypeIdentifier,
                itemData.actionCardData?.clickAction
            )
        }
    }
}
