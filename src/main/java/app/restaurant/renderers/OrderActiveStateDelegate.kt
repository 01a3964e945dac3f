/*
 * Binds an order active-state row in a RecyclerView. createViewHolder inflates
 * item_res_order_active_layout into an OfferTitleViewHolder tied to the restaurant interaction
 * listener, and bindView fills that holder from OrderActiveStateItemRendererData. Binding first
 * replaces the row's layout params with margins taken from the item's layout config. Then, only
 * when activeStateData is present, it sets the title and subtitle, shows or hides the pre-title
 * and offer text, and styles the action button. Last, it attaches an OrderStateClickListener built
 * from that same state data and the holder.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.restaurant.ui.OfferTitleViewHolder
import app.restaurant.ui.OrderStateClickListener
import app.kit.views.text.extensions.utils.ViewUtils2
import app.library.icons.font.data.IconFontData
import app.resources3.ResourceUtils
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.binding.ViewBindings
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.OrderActiveStateItemRendererData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData

class OrderActiveStateDelegate(val restaurantInteractionListener: RestaurantAdapterInteractionImpl) : TrackableViewRenderer<OrderActiveStateItemRendererData, RecyclerView.ViewHolder>(OrderActiveStateItemRendererData::class.java) {

    override fun bindView(orderActiveStateItemRendererData: OrderActiveStateItemRendererData, holder: RecyclerView.ViewHolder?) {
        // A null holder ends binding here, while a holder of any other type makes the cast throw
        // ClassCastException instead of returning.
        val viewHolder: OfferTitleViewHolder = holder as OfferTitleViewHolder? ?: return

        viewHolder.itemView.let {
            // New params are built on every bind, so a recycled view never keeps margins from an
            // earlier item; each config value goes through getDimensionPixelOffset and so is read
            // as a dimension resource, not as a pixel count.
            val margin521 = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            margin521.bottomMargin = ResourceUtils.getDimensionPixelOffset(orderActiveStateItemRendererData.layoutConfigData.marginBottom)
            margin521.topMargin = ResourceUtils.getDimensionPixelOffset(orderActiveStateItemRendererData.layoutConfigData.marginTop)
            margin521.leftMargin = ResourceUtils.getDimensionPixelOffset(orderActiveStateItemRendererData.layoutConfigData.marginStart)
            margin521.rightMargin = ResourceUtils.getDimensionPixelOffset(orderActiveStateItemRendererData.layoutConfigData.marginEnd)
            it.layoutParams = margin521
        }

        val activeStateData = orderActiveStateItemRendererData.activeStateData
        // With no activeStateData only the margins change, and the text, visibility and click
        // listener left from the view's previous item stay as they were.
        if (activeStateData != null) {
            val offerTitleTextData: ZTextData = ZTextData.create(
                type = 25, textData = activeStateData.title, textColorAttr = android.R.attr.textColorPrimary)

            ViewUtils2.setTextData(viewHolder.title, offerTitleTextData)

            val offerSubTitleTextData: ZTextData = ZTextData.create(
                type = 13, textData = activeStateData.subtitle, textColorAttr = android.R.attr.textColorSecondary)

            ViewUtils2.setTextData(viewHolder.subtitle, offerSubTitleTextData)

            // pre-title and offer text
            if (activeStateData.data?.preTitle?.text.isNullOrEmpty()) {
                viewHolder.preTitle.visibility = View.GONE
            } else {
                val preTitleText: ZTextData = ZTextData.create(
                    type = 12, textData = activeStateData.data?.preTitle, textColorRes = R.color.sushi_yellow_700)
                ViewUtils2.setTextData(viewHolder.preTitle, preTitleText)
                viewHolder.preTitle.visibility = View.VISIBLE
            }

            if (activeStateData.data?.offerButton?.text.isNullOrEmpty()) {
                viewHolder.offerText.visibility = View.GONE
            } else {
                // The offer text is set as a plain string, without the ZTextData styling used for
                // the other texts.
                viewHolder.offerText.text = activeStateData.data?.offerButton?.text
                viewHolder.offerText.visibility = View.VISIBLE
            }

            // action button
            val actionButtonAttributeParent = viewHolder.actionButton
            val actionButtonAttribute : ButtonData? = activeStateData.data?.actionButton
            // When there is no button data the button text is set to null.
            actionButtonAttributeParent.text = actionButtonAttribute?.text

            // The icon data is applied on every bind, so a button with no suffix icon code still
            // receives icon data from a builder that only had its spacing set.
            val iconFontBuilder = IconFontData.IconFontBuilder(actionButtonAttributeParent.context)
            iconFontBuilder.setSpacing(com.application.zomato.R.dimen.sushi_spacing_micro)
            actionButtonAttribute?.suffixIcon?.code?.let { iconFontBuilder.setIconCode(it) }
            actionButtonAttributeParent.setIconData(actionButtonAttributeParent, iconFontBuilder.iconData)

            if (actionButtonAttribute != null) {
                actionButtonAttribute.bgColor?.let{
                    actionButtonAttributeParent.setButtonColorData(it)

                    // The shadow is added only when bgColor resolves to a colour int; that one
                    // colour is passed as both shadow colour arguments, with sushi_spacing_micro
                    // as corner radius and separator_height as width.
                    val shadowColorInt = ViewUtils2.getColorFromData(viewHolder.itemView.context, it)?.toInt()
                    if (shadowColorInt != null) {
                        val cornerRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
                        val shadowWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.separator_height).toFloat()
                        ViewBindings.applyShadow(viewHolder.btnParent, cornerRadius, shadowColorInt, shadowColorInt, shadowWidth)
                    }
                }
            }

            // The listener is attached even when the button data is null, and it receives the
            // whole active state plus the holder rather than just the button.
            actionButtonAttributeParent.setOnClickListener(OrderStateClickListener(activeStateData, viewHolder))

        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val inflate = LayoutInflater.from(parent!!.context).inflate(R.layout.item_res_order_active_layout, parent, false)
        return OfferTitleViewHolder(inflate, restaurantInteractionListener);
    }
}
