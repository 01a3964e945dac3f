/*
 * Cart item view holder for recommended items. It styles its card at construction and acts on the
 * primary action only for super add-ons while isEmulatingRail is set. It also resets the veg
 * icon's margins after the base bind.
 */
package app.cart.holders

import android.view.View
import androidx.core.content.ContextCompat
import app.R
import app.resources3.ResourceUtils
import app.ui.snippets.ActionCallbacks
import app.utils.setBackgroundWithElevation
import ui.extensions.setMarginsFromDimens as setSpacing
import com.library.zomato.ordering.menucart.rv.data.cart.CartRecommendedOrderItemData

class RecommendedOrderItemViewHolder(
    itemView: View,
    listener: CartItemViewHolder.ActionListener?,
): CartItemViewHolder(itemView, listener), ActionCallbacks {

    init {
        val context = itemView.context
        // Passes the white and grey_300 colors and the micro and point-five dimensions to
        // setBackgroundWithElevation. clipToOutline then keeps the content inside that
        // background's outline.
        setBackgroundWithElevation(
                itemView,
                ContextCompat.getColor(context, R.color.sushi_white),
                ResourceUtils.getDimension(R.dimen.sushi_spacing_micro),
                ContextCompat.getColor(context, R.color.sushi_grey_300),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_point_five))
        itemView.clipToOutline = true
    }

    override fun onPrimaryAction() {
        // Null unless the bound cart item has an order item flagged as a super add-on.
        val superAddonItem = cartItem?.orderItem?.takeIf { it.isSuperAddOn }
        if (isEmulatingRail && superAddonItem != null) listener?.onSuperAddOnTapped(superAddonItem, getItemPosition())
    }

    override fun onSecondaryAction() = Unit

    /**
     * Runs super.bind first, so the margins chosen by showImage are the last ones set on the icon.
     * A null icon is skipped.
     */
    fun bindRecommendedItem(item: CartRecommendedOrderItemData) {
        super.bind(item)
        if (item.showImage) {
            vegNonVegIcon?.setSpacing(
                R.dimen.sushi_spacing_micro,
                R.dimen.sushi_spacing_nano,
                R.dimen.sushi_spacing_micro
            )
        } else {
            vegNonVegIcon?.setSpacing(
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_page_side,
                R.dimen.dimen_0
            )
        }
    }
}
