/*
 * Renders an applied-promo cart row. createViewHolder inflates cart_promo_applied into a
 * PopupItemViewHolder that receives the remove listener given to the constructor. bindView then
 * fills that holder's title, subtitle and optional button from CartPromoAppliedData.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.PopupItemViewHolder
import app.cart.holders.PopupRemoveClickListener
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.LayoutIds
import app.view.utils.ViewUtils2
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoAppliedData
import com.zomato.ui.lib.data.text.ZTextData

class CartPromoAppliedDelegate(private val removeClickListener: PopupItemViewHolder.PopupRemoveListener) :
    TrackableViewRenderer<CartPromoAppliedData, RecyclerView.ViewHolder>(CartPromoAppliedData::class.java) {

    override fun bindView(data: CartPromoAppliedData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        // The holder is cast as nullable, so a null holder skips all binding after the base call.
        val promoHolder = holder as PopupItemViewHolder?
        promoHolder?.apply {
            ViewUtils2.setTextData(title, ZTextData.create(14, data.title))
            ViewUtils2.setTextData(subtitle, ZTextData.create(12, data.subtitle, alignment = 8))

            // The button shows only when buttonTitle is present. Its click listener wraps this
            // holder and this row's data, so each such bind replaces the listener left by a
            // recycled row.
            data.buttonTitle?.let { buttonData ->
                button.visibility = View.VISIBLE
                button.setText(buttonData.text)
                button.setButtonColorData(buttonData.color)
                button.setOnClickListener(PopupRemoveClickListener(this, data))
            } ?: run {
                button.visibility = View.GONE
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PopupItemViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(LayoutIds.cart_promo_applied, parent, false),
            removeClickListener
        )
    }
}
