/*
 * Binds action-card rows in a RecyclerView. createViewHolder inflates the card layout into an
 * OfferViewHolder that shares the renderer's interaction listener, and bindView fills that holder
 * from an ActionCardItemRendererData. Binding sets the title and subtitle text, an icon glyph and
 * its color, the row background and a click handler. The renderer passes
 * ActionCardItemRendererData's class to its superclass, and bindView casts its arguments to that
 * model type and OfferViewHolder.
 */
package app.restaurant.renderers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.ui.OfferViewHolder
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.ActionCardItemRendererData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

class ActionCardRenderer(val interactionListener: RestaurantAdapterInteractionImpl) :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(ActionCardItemRendererData::class.java) {
    override fun bindView(model: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        // A model of any other UniversalRvData type makes this cast throw ClassCastException.
        val model2 = model as ActionCardItemRendererData
        // A null holder passes this nullable cast, but a holder of another type throws.
        val offerHolder = holder as OfferViewHolder?
        super.bindView(model2, offerHolder)
        // Nothing below runs when the holder or actionCardData is null, though the base bindView
        // has already run with the model in both cases.
        offerHolder?.apply {
            model2.actionCardData?.run {
                r0.l4(
                    titleView,
                    ZTextData.create(
                        36,
                        title,
                        textColorId = R.color.sushi_black
                    ),
                    0,
                    2
                )
                r0.l4(
                    descView,
                    ZTextData.create(
                        23,
                        subtitle,
                        textColorId = R.color.sushi_black
                    ),
                    0,
                    2
                )
                // This shadows the outer additionalData: it holds the card's extra data only when
                // that is a BaseAdditionalActionCardData, and null otherwise, so the icon and
                // click handler below then see null.
                val additionalData = additionalData as? BaseAdditionalActionCardData
                // With no icon the logo text is set to null, and a null offerLogoView skips both
                // this step and the color step.
                offerLogoView?.text = additionalData?.icon?.run { code }
                offerLogoView?.apply {
                    // A null context leaves color null, and red 300 is used then, as it is when
                    // the color call returns null.
                    val color = context?.let { r0.W0(it, additionalData?.icon?.color) }
                    setTextColor(color ?: ResourceUtils.getColorById(R.color.sushi_red_300))
                }
                // Green 300 is the fallback when the bgColor call gives back null.
                itemView.setBackgroundColor(
                    r0.W0(itemView.context, bgColor)
                        ?: ResourceUtils.getColorById(R.color.sushi_green_300)
                )
                // The card's tap goes to the page's action handler with the card's type (e.g. ORDER) and section.
                itemView.setOnClickListener {
                    // clickAction resolves against actionCardData through the enclosing run block,
                    // and a new empty Bundle is passed on every tap.
                    interactionListener.onActionClick(additionalData?.actionType, Bundle(), additionalData, model2.itemTypeIdentifier, clickAction)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.res_actioncard_item_layout, parent, false)
        // Every holder this renderer creates gets the same interactionListener.
        return OfferViewHolder(view, interactionListener)
    }
}
