/*
 * Binds a row with a title, a subtitle and an action button. createViewHolder inflates
 * item_res_gold_layout into an ActionButtonViewHolder, and bindView fills it from
 * restaurantGoldDeliveryItemData after passing the item to the base renderer. The margins come
 * from the item's layout config and the texts from the data's title and subtitle. The button takes
 * its text, background, shadow, text colour, suffix icon and clickability from optional
 * ButtonData. A ButtonClickListener wraps the holder, the button data and the item data unless the
 * button is marked disabled.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.restaurant.ui.ActionButtonViewHolder
import app.restaurant.ui.ButtonClickListener
import app.kit.views.text.extensions.utils.ViewUtils2
import app.library.icons.font.data.IconFontData
import app.resources3.ResourceUtils
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.binding.ViewBindings
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TitleSubtitleButtonRendererData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData

class TitleSubtitleButtonDelegate(val restaurantInteractionListener: RestaurantAdapterInteractionImpl) :
    TrackableViewRenderer<TitleSubtitleButtonRendererData, RecyclerView.ViewHolder>(TitleSubtitleButtonRendererData::class.java) {

    override fun bindView(
        item: TitleSubtitleButtonRendererData,
        holder: RecyclerView.ViewHolder?
    ) {
        val viewHolder: ActionButtonViewHolder? = holder as ActionButtonViewHolder?
        super.bindView(item, holder)
        // By the time a null holder ends binding here, the base renderer has already run.
        if (viewHolder == null) return

        viewHolder.itemView.let {
            // The params are rebuilt on each bind; marginStart and marginEnd follow the layout
            // direction, so in right-to-left layouts the start and end margins swap sides.
            val margin521 = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            margin521.bottomMargin = ResourceUtils.getDimensionPixelOffset(item.layoutConfigData.marginBottom)
            margin521.topMargin = ResourceUtils.getDimensionPixelOffset(item.layoutConfigData.marginTop)
            margin521.marginStart = ResourceUtils.getDimensionPixelOffset(item.layoutConfigData.marginStart)
            margin521.marginEnd = ResourceUtils.getDimensionPixelOffset(item.layoutConfigData.marginEnd)
            it.layoutParams = margin521
        }

        val gdItemData = item.restaurantGoldDeliveryItemData
        // With no restaurantGoldDeliveryItemData only the margins change, and all other content
        // stays as the view last had it.
        if (gdItemData != null) {
            val offerTitleTextData: ZTextData = ZTextData.create(
                type = 25, textData = gdItemData.title, textColorAttr = android.R.attr.textColorPrimary)

            ViewUtils2.setTextData(viewHolder.title, offerTitleTextData)
            val offerSubTitleTextData: ZTextData = ZTextData.create(
                type = 13, textData = gdItemData.subtitle, textColorAttr = android.R.attr.textColorTertiary)

            ViewUtils2.setTextData(viewHolder.subtitle, offerSubTitleTextData)

            // action button
            var iconData: IconFontData? = null
            val actionButtonAttribute : ButtonData? = gdItemData.actionButton
            val actionButtonAttributeParent = viewHolder.actionButton
            actionButtonAttributeParent.text = actionButtonAttribute?.text

            actionButtonAttribute?.let {
                val colorData = actionButtonAttribute.bgColor
                colorData?.let {
                    actionButtonAttributeParent.setButtonColorData(it)
                    val shadowColorInt = ViewUtils2.getColorFromData(
                        viewHolder.itemView.context,
                        it
                    )?.toInt()
                    // The shadow is added only when bgColor resolves to a colour int, and that
                    // colour is passed as both shadow colour arguments.
                    shadowColorInt?.let {
                        val cornerRadius =
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
                        val shadowWidth =
                            ResourceUtils.getDimensionPixelOffset(R.dimen.separator_height).toFloat()
                        ViewBindings.applyShadow(
                            viewHolder.btnParent,
                            cornerRadius,
                            it,
                            it,
                            shadowWidth
                        )
                    }
                }
            }
            if (actionButtonAttribute != null) {
                // The text colour falls back to sushi_color_white both when color is null and when
                // it cannot be resolved to a colour int.
                val defaultColor =
                    ResourceUtils.getColorById(com.application.zomato.R.color.sushi_color_white)
                actionButtonAttribute.color?.let {
                    actionButtonAttributeParent.setTextColor(
                        ViewUtils2.getColorFromData(viewHolder.actionButton.context, it)?.toInt()
                                ?: defaultColor)
                }?:run{
                    actionButtonAttributeParent.setTextColor(defaultColor)
                }
                    val code = actionButtonAttribute.suffixIcon?.code
                    code?.let {
                        val builder =
                            IconFontData.IconFontBuilder(actionButtonAttributeParent.context)
                        builder.setSpacing(R.dimen.sushi_spacing_micro)
                        builder.setIconCode(it)
                        iconData = builder.iconData
                    }
                    // When there is no suffix code the button receives null icon data.
                    actionButtonAttributeParent.setIconData(actionButtonAttributeParent, iconData)
            }

            // A null button compares unequal to 1 and so lands in the clickable branch; the
            // disabled branch turns off clicks but leaves whatever listener the view already had.
            if (actionButtonAttribute?.isActionDisabled == 1) {
                actionButtonAttributeParent.isClickable = false
            } else {
                actionButtonAttributeParent.isClickable = true
                // ButtonClickListener receives null button data when actionButton is missing.
                actionButtonAttributeParent.setOnClickListener(ButtonClickListener(viewHolder, actionButtonAttribute, gdItemData))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val inflate = LayoutInflater.from(parent!!.context).inflate(R.layout.item_res_gold_layout, parent, false)
        return ActionButtonViewHolder(inflate, restaurantInteractionListener);
    }


}
