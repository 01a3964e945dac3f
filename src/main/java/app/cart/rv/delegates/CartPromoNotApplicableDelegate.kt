/*
 * Renders a promo that does not apply to the cart by inflating item_promo_disabled into a
 * PromoViewHolder2 holding the optional apply listener. bindView picks between a plain row and a
 * tappable row, depending on whether the data carries an applyPopupObject.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.gold.PromoViewHolder2
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoNotApplicableData
import app.shared.helpers.view.text.common.ViewUtils

class CartPromoNotApplicableDelegate(private val notApplicableListener: PromoViewHolder2.PromoApplyListener?) :
    TrackableViewRenderer<CartPromoNotApplicableData, RecyclerView.ViewHolder>(CartPromoNotApplicableData::class.java) {

    override fun bindView(data: CartPromoNotApplicableData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        val promoHolder = holder as PromoViewHolder2?
        promoHolder?.apply {
            // Without a popup object only the title shows. Both icons are hidden and the root
            // click listener is cleared, so a recycled row cannot stay tappable.
            if (data.applyPopupObject == null) {
                title.setText(data.title)
                leftIcon.visibility = View.GONE
                rightIcon.visibility = View.GONE
                rootView.setOnClickListener(null)
            } else {
                title.setText(data.title)
                leftIcon.visibility = View.VISIBLE
                rightIcon.visibility = View.VISIBLE
                // Only the left icon gets text, converted from the data's icon font name; the
                // right icon is just made visible. A tap on the row calls the holder's
                // onPromoNotApplicableClick with the data and the tapped view.
                leftIcon.setText(ViewUtils.getIconFontCode(data.leftIconfont))
                rootView.setOnClickListener {
                    onPromoNotApplicableClick(data, it)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PromoViewHolder2(
            LayoutInflater.from(
                parent.context
            ).inflate(LayoutIds.item_promo_disabled, parent, false),
            notApplicableListener
        )
    }
}
