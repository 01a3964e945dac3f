/*
 * Renders the cart's apply-promo row. createViewHolder inflates the promo layout and gives the
 * optional listener to the holder. bindView then attaches a row click handler and fills the
 * link-styled title from the item.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.ApplyPromoClickListener
import app.cart.holders.ApplyPromoViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.ViewUtils2
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartApplyPromoData

/**
 * promoListener may be null. It is passed unchanged to every holder this renderer creates.
 */
class CartApplyPromoAdapter(private val promoListener: ApplyPromoViewHolder.ApplyPromoListener?) :
    TrackableViewRenderer<CartApplyPromoData, ApplyPromoViewHolder>(CartApplyPromoData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.cart_promo_apply, parent, false
        )
        return ApplyPromoViewHolder(view, promoListener)
    }

    /**
     * The base class binding runs first. The row-specific setup is skipped when the holder is
     * null.
     */
    override fun bindView(item: CartApplyPromoData, holder: ApplyPromoViewHolder?) {
        super.bindView(item, holder)
        holder?.apply {
            // A new click listener is made on each bind, so a recycled row's tap carries the item
            // bound now, not an earlier one.
            itemView.setOnClickListener(ApplyPromoClickListener(this, item))
            title.apply {
                linkText = item.title.text
                // Uses the default link color whenever getColorFromData returns null for the
                // title's color data.
                linkColor = ViewUtils2.getColorFromData(
                    itemView.context, item.title.color
                ) ?: ViewUtils2.getDefaultLinkColor(itemView.context)
            }
        }
    }
}
