/*
 * Renders a collapsing card stack row. createViewHolder builds a ZCollapsingCardStack in code,
 * sized full width with wrapped height and a bottom margin, and wraps it in a CardStackViewHolder
 * with the interaction object. bindView then gives the stack a CardStackAdapter built from the
 * bound data and the holder.
 */
package app.restaurant.renderers

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.restaurant.ui.CardStackViewHolder
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.CardStackItemsRendererData
import com.zomato.ui.lib.organisms.stacks.ZCollapsingCardStack

class CardStackRenderer(private val interaction: RestaurantAdapterInteractionImpl) :
    TrackableViewRenderer<CardStackItemsRendererData, RecyclerView.ViewHolder>(CardStackItemsRendererData::class.java) {

    override fun bindView(data: CardStackItemsRendererData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        // Each bind creates a new adapter, so the stack's content is replaced on every rebind. A
        // null holder or a null cardStackView skips it.
        val cardStackViewHolder = holder as CardStackViewHolder?
        cardStackViewHolder?.cardStackView?.setAdapter(CardStackAdapter(data, cardStackViewHolder))
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val context = parent.getContext();
        // The stack view is created directly from the parent's context; no layout file is
        // inflated.
        val cardStack = ZCollapsingCardStack(context)
        // The bottom margin, resolved in pixels from sushi_spacing_base, separates this row from
        // the one below it.
        cardStack.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT).apply { setMargins(0, 0, 0, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)) });
        return CardStackViewHolder(cardStack, interaction)
    }
}
