/*
 * Renders a promo-error cart row. createViewHolder inflates cart_promo_error into a
 * PromoErrorViewHolder carrying the optional listener passed in. bindView writes the title,
 * subtitle and action button from CartPromoErrorData.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.PromoErrorClickListener
import app.cart.holders.PromoErrorViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.LayoutIds
import app.view.utils.ViewUtils2
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoErrorData
import com.zomato.ui.lib.data.text.ZTextData

class CartPromoErrorDelegate(private val removeClickListener: PromoErrorViewHolder.PromoErrorListener?) :
    TrackableViewRenderer<CartPromoErrorData, RecyclerView.ViewHolder>(CartPromoErrorData::class.java) {

    override fun bindView(data: CartPromoErrorData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        val promoHolder = holder as PromoErrorViewHolder?
        promoHolder?.apply {
            ViewUtils2.setTextData(title, ZTextData.create(24, data.title, alignment = 8))
            ViewUtils2.setTextData(subtitle, ZTextData.create(12, data.subtitle))

            val promoErrorData = data.buttonTitle
            // A null buttonTitle and a null or empty text both hide the button. Only a non-empty
            // text shows it and applies the color, so the safe calls in the else branch always
            // find buttonTitle set.
            if (promoErrorData?.text.isNullOrEmpty()) {
                button.visibility = View.GONE
            } else {
                button.visibility = View.VISIBLE
                button.setText(promoErrorData?.text)
                button.setButtonColorData(promoErrorData?.color)
            }
            // The click listener is attached on every bind, even when the button is hidden, and
            // wraps this holder and the current data.
            button.setOnClickListener(PromoErrorClickListener(this, data))
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PromoErrorViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(LayoutIds.cart_promo_error, parent, false),
            removeClickListener
        )
    }
}
