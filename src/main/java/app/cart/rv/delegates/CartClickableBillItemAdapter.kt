/*
 * Renders a bill line whose title is a tappable link, with a price and an optional struck-through
 * original price. The shared listener goes to each holder at creation. bindView sets the link
 * styling and the accessibility text, attaches a per-item click handler, and fills the price
 * views.
 */
package app.cart.rv.delegates

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.ClickableBillItemClickHandler
import app.cart.holders.ClickableBillItemViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.ui.util.ViewUtils2
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import com.library.zomato.ordering.menucart.rv.data.cart.CartClickableBillItemData

/**
 * clickListener is non-null. Every holder created here receives the same instance.
 */
class CartClickableBillItemAdapter(private val clickListener: ClickableBillItemViewHolder.ClickableBillItemListener) :
    TrackableViewRenderer<CartClickableBillItemData, ClickableBillItemViewHolder>(CartClickableBillItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.cart_clickable_bill_item, parent, false
        )
        return ClickableBillItemViewHolder(view, clickListener)
    }

    override fun bindView(item: CartClickableBillItemData, holder: ClickableBillItemViewHolder?) {
        super.bindView(item, holder)
        // Nothing beyond the base binding happens when the holder is null. Item fields are read
        // directly inside the apply block.
        if (holder != null) item.apply {
            holder?.title?.linkText = title
            holder?.title?.linkColor = titleColor
            // The underline uses the same color as the link text.
            holder?.title?.setLinkUnderlineColor(titleColor)
            // Screen readers hear the title and the cost together through one string resource, not
            // the visible texts separately.
            ViewUtils2.setAccessibilityDescription(
                holder.title,
                ResourceUtils.getStringWithArgs(
                    StringRes.accessibility_cart_bill_item_action,
                    title,
                    cost
                )
            )
            // A fresh handler is made per bind, so taps refer to the item currently shown in the
            // recycled row.
            holder?.title?.setOnClickListener(ClickableBillItemClickHandler(holder, item))
            // An empty or null originalCost hides the original price. Either way the price uses
            // text type 13, and a shown original price uses 12.
            if (TextUtils.isEmpty(originalCost)) {
                holder?.price?.text = cost
                holder?.price?.setTextColor(costColor)
                holder?.price?.setTextViewType(13)
                holder?.originalPrice?.visibility = View.GONE
            } else {
                holder?.price?.text = cost
                holder?.price?.setTextColor(costColor)
                holder?.price?.setTextViewType(13)
                holder?.originalPrice?.visibility = View.VISIBLE
                // ORs in the strike-through flag while keeping the existing paint flags. The flag
                // is never cleared; the view is hidden instead when there is no original cost.
                holder?.originalPrice?.setPaintFlags(holder.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                holder?.originalPrice?.setTextColor(originalCostColor)
                holder?.originalPrice?.text = originalCost
                holder?.originalPrice?.setTextViewType(12)
            }
            // The row background is set from bgColor on every bind.
            holder?.itemView?.setBackgroundColor(bgColor)
        }
    }
}
