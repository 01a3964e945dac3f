/*
 * Renders one bill-summary line (a label and a cost, with an optional struck-through original
 * cost). bindView styles the texts by billItemType, using the holder's key-to-type mapping. It
 * then sets padding and background per row type, and finally the row background. Every branch sets
 * the same views, so a recycled holder never keeps styling from its previous row.
 */
package app.cart.rv.delegates

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.BillSummaryViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemData
import app.ui.extensions.ViewUtils2

class CartBillItemAdapter : TrackableViewRenderer<CartBillItemData, BillSummaryViewHolder>(CartBillItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.cart_bill_item, parent, false
        )
        return BillSummaryViewHolder(view)
    }

    /**
     * The base binding runs first. Nothing else is bound when the holder is null. Inside the apply
     * block, item's fields such as title, cost and billItemType are read directly.
     */
    override fun bindView(item: CartBillItemData, viewHolder: BillSummaryViewHolder?) {
        super.bindView(item, viewHolder)
        if (viewHolder != null) item.apply {
            viewHolder?.title?.text = title
            viewHolder?.title?.setTextColor(titleColor)
            // The title and price take the text type mapped from billItemType by the holder. The
            // struck-through cost uses its own mapping below.
            viewHolder?.title?.setTextViewType(viewHolder.viewTypeForKey(billItemType))
            // The spoken description combines the title and the cost through a string resource.
            // For example, a title and cost pair are read out together as one phrase.
            viewHolder?.title?.contentDescription = ResourceUtils.getStringWithArgs(
                    StringRes.brunch_price, title, cost
            )
            // TextUtils.isEmpty treats null and "" alike. Both branches bind the price the same
            // way; they differ only in whether the original price is hidden or shown struck
            // through.
            if (TextUtils.isEmpty(originalCost)) {
                viewHolder?.price?.text = cost
                viewHolder?.price?.setTextColor(costColor)
                viewHolder?.price?.setTextViewType(viewHolder.viewTypeForKey(billItemType))
                viewHolder?.originalPrice?.visibility = View.GONE
            } else {
                viewHolder?.price?.text = cost
                viewHolder?.price?.setTextColor(costColor)
                viewHolder?.price?.setTextViewType(viewHolder.viewTypeForKey(billItemType))
                viewHolder?.originalPrice?.visibility = View.VISIBLE
                // ORs the strike-through flag into the existing paint flags, so other flags are
                // kept. The flag is never cleared here; a row with no original cost hides this
                // view instead.
                viewHolder?.originalPrice?.setPaintFlags(viewHolder.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                viewHolder?.originalPrice?.setTextColor(originalCostColor)
                viewHolder?.originalPrice?.text = originalCost
                // text style of the struck-through cost depends on the bill row type
                viewHolder?.originalPrice?.setTextViewType(
                        when (billItemType) {
                            // Subtotal, subtotal2, savings, total and totalUser keys all give type
                            // 23. Grand total gives 25. Any other key, item total included, gives
                            // 12.
                            BillSummaryViewHolder.subtotalKey, BillSummaryViewHolder.subtotal2Key,
                            BillSummaryViewHolder.savingsKey, BillSummaryViewHolder.totalKey -> 23
                            BillSummaryViewHolder.grandTotalKey -> 25
                            BillSummaryViewHolder.totalUserKey -> 23
                            else -> 12
                        }
                )
            }
            // Padding and background are chosen by row type. The savings row is inset on all
            // sides, the item-total row gets only top padding, and every other row gets zero
            // padding with no background.
            if (billItemType == BillSummaryViewHolder.savingsKey) {
                viewHolder?.content?.setPadding(
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro),
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro)
                )
                // Only the savings row gets a rounded-rect background, built from savingBgColor
                // and titleColor with the macro and pico spacings as its size values.
                ViewUtils2.setRoundedRectBackground(
                        viewHolder.content,
                        savingBgColor,
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro).toFloat(),
                        titleColor,
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_pico)
                )
            } else if (billItemType == BillSummaryViewHolder.itemTotalKey) {
                // Clearing the background here and in the else branch removes a rounded savings
                // background a recycled view may still hold.
                viewHolder?.content?.setPadding(
                        0,
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side),
                        0,
                        0
                )
                viewHolder?.content?.background = null
            } else {
                viewHolder?.content?.setPadding(
                        0,
                        0,
                        0,
                        0
                )
                viewHolder?.content?.background = null
            }
            // When orderItemsSaving is true, the row is transparent and bgColor is ignored.
            // Otherwise bgColor fills the whole row.
            if (orderItemsSaving) {
                viewHolder?.itemView?.setBackgroundColor(
                        ResourceUtils.getColorById(ColorRes.color_transparent)
                )
            } else {
                viewHolder?.itemView?.setBackgroundColor(bgColor)
            }
        }
    }
}
