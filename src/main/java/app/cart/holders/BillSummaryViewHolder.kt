/*
 * View holder for bill summary rows. It caches the title, original price, price and content views.
 * Its companion holds the bill keys and type names as shared constants, and viewTypeForKey maps a
 * bill key to a row view type.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.zomato.ui.lib.atom.ZTextView

class BillSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title = itemView.findViewById<ZTextView>(R.id.title)
    var originalPrice = itemView.findViewById<ZTextView>(R.id.original_price)
    var price = itemView.findViewById<ZTextView>(R.id.price)
    var content = itemView.findViewById<View>(R.id.content)
    companion object {
        // These keys are mutable JVM fields, so viewTypeForKey compares against whatever value
        // each one holds at call time.
        @JvmField var subtotalKey = "subtotal"
        @JvmField var subtotal2Key = "subtotal2"
        @JvmField var taxesAndChargesKey = "taxes_and_charges"
        @JvmField var totalKey = "total"
        @JvmField var grandTotalKey = "grand_total"
        @JvmField var savingsKey = "savings"
        @JvmField var totalUserKey = "total_user"
        @JvmField var restaurantTotalKey = "restaurant_total"
        @JvmField var zomatoCreditsKey = "zomato_credits"
        @JvmField var itemTotalKey = "item_total"
        @JvmField var cancellationPenaltyKey = "cancellation_penalty"
        @JvmField var voucherDiscountKey = "voucher_discount"
        @JvmField var subtotalSummaryKey = "subtotal_summary"
        // Bill item types that the cart view model gives popups, strike-through prices or padding.
        const val TYPE_POPUP_ITEMS = "popup_items"
        const val TYPE_CUSTOM_POPUP = "custom_popup"
        // TYPE_SUBTOTAL holds the same string as subtotalKey, just as TYPE_CANCELLATION holds the
        // same string as cancellationPenaltyKey.
        const val TYPE_SUBTOTAL = "subtotal"
        const val TYPE_CANCELLATION = "cancellation_penalty"
        const val TYPE_STRIKETHROUGH_PRIMARY = "strikethrough_primary"
        const val TYPE_STRIKETHROUGH_SECONDARY = "strikethrough_secondary"
        const val TYPE_STRIKETHROUGH_TERTIARY = "strikethrough_tertiary"
        const val TYPE_PADDED_PRIMARY = "padded_primary"
        const val TYPE_PADDED_SECONDARY = "padded_secondary"
        const val TYPE_PADDED_TERTIARY = "padded_tertiary"
    }

    /**
     * Maps a bill key to a view type number by exact string match. For example, "total_user" and
     * "subtotal2" both give 23, while null, "taxes_and_charges" or any unlisted key gives 12.
     */
    fun viewTypeForKey(key : String?) : Int {
        return when (key) {
            "generic_items" -> 22
            grandTotalKey -> 25
            savingsKey -> 24
            totalKey,
            totalUserKey,
            subtotal2Key,
            subtotalKey -> 23
            else -> 12
        }
    }
}
