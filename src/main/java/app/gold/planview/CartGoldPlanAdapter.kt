/*
 * Binds a CartGoldPlanSection into one row of the cart list. createViewHolder inflates the row and
 * gives every holder the same click listener. bindView stores the section on the holder first,
 * then fills the title, subtitle, price, optional icon and action button from it. Because the
 * holder keeps the section in selectedPlan, its click handlers later read the button and subtitle
 * actions of the section bound most recently.
 */
package app.gold.planview

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.ui.util.getPrimaryColor
import app.ui.util.resolveColor as parseColor
import app.ui.util.setTextData
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.gold.data.CartGoldPlanSection
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.text.ZTextData

class CartGoldPlanAdapter(private val clickListener: CartGoldPlanViewHolder.ActionClickListener?) :
    TrackableViewRenderer<CartGoldPlanSection, CartGoldPlanViewHolder>(CartGoldPlanSection::class.java) {

    override fun bindView(
        data: CartGoldPlanSection,
        holder: CartGoldPlanViewHolder?
    ) {
        super.bindView(data, holder)
        holder?.apply {
            selectedPlan = data
            titleView.setTextData(ZTextData.create(24, data.titleData, colorAttr = android.R.attr.textColorPrimary))
            subtitleView.setTextData(ZTextData.create(23, selectedPlan?.subtitleData, colorAttr = android.R.attr.textColorSecondary))
            priceView.setTextData(ZTextData.create(13, selectedPlan?.priceData, colorAttr = android.R.attr.textColorPrimary))

            // An icon with a null or empty code is made INVISIBLE rather than GONE, so the row
            // keeps the icon's space. Otherwise the code is shown in the icon font and colored
            // from iconData.color, falling back to the theme's primary color when parseColor gives
            // null.
            if (selectedPlan?.iconData?.code.isNullOrEmpty()) {
                iconView?.visibility = View.INVISIBLE
            } else {
                iconView?.visibility = View.VISIBLE
                iconView?.text = selectedPlan?.iconData?.code
                iconView?.setTextColor(
                    itemView.context.parseColor(selectedPlan?.iconData?.color)
                        ?: getPrimaryColor(itemView.context)
                )
            }

            actionButton?.updateVisibility(selectedPlan?.buttonData)
            // The button's compound drawables are tinted from the suffix icon color, with
            // sushi_red_400 used when that color does not resolve.
            actionButton?.compoundDrawableTintList = ColorStateList.valueOf(
                itemView.context.parseColor(selectedPlan?.buttonData?.suffixIcon?.color)
                    ?: ContextCompat.getColor(itemView.context, ColorRes.sushi_red_400)
            )

            // Outline-style buttons get compact padding and small corners
            if ((selectedPlan?.buttonData?.type ?: "") in ZButton.outlineTypes) {
                val padding = ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_mini)
                actionButton?.setPadding(
                    ResourceUtils.getDimensionPixelSize(DimenRes.dimen_11),
                    padding,
                    ResourceUtils.getDimensionPixelSize(DimenRes.dimen_11),
                    padding
                )
                actionButton?.cornerRadius = ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_micro)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CartGoldPlanViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(LayoutIds.layout_gold_plan_cart, parent, false), clickListener
        )
}
