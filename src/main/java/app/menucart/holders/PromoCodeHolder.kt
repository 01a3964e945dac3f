/*
 * Lets the user copy a promo voucher by tapping either the promo layout or its action button. Both
 * share one click listener, which reads the promo field at tap time.
 */
package app.menucart.holders

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.utils.nonNullText
import app.utils.showMessage
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.data.OrderPromo
import com.zomato.ui.lib.atom.ZButton

class PromoCodeHolder(itemView: View, private val listener: PromoListener?) : RecyclerView.ViewHolder(itemView) {

    var promo: OrderPromo? = null

    init {
        val clickListener = View.OnClickListener {
            // TextUtils.isEmpty is true for null, so having no promo or a blank code makes the tap
            // do nothing.
            if (!TextUtils.isEmpty(promo?.voucherCode)) {
                listener?.onVoucherCopied(promo?.voucherCode.nonNullText())
                val button = itemView.findViewById<ZButton>(ViewIds.promo_action)
                if (button != null) {
                    button.showMessage(ResourceUtils.getString(StringRes.order_copied))
                }
                // Disables only the tapped view: tapping the layout leaves the button enabled, and
                // the reverse is also true.
                it?.isEnabled = false
            }
        }
        itemView.findViewById<ConstraintLayout>(ViewIds.promoCodeLayout)?.setOnClickListener(clickListener)
        itemView.findViewById<ZButton>(ViewIds.promo_action)?.setOnClickListener(clickListener)
    }

    interface PromoListener {
        fun onVoucherCopied(voucher:String)
    }
}
