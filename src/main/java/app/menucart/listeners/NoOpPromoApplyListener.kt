package app.menucart.listeners

import app.cart.gold.PromoViewHolder2
import com.library.zomato.ordering.data.PromoCodeDetails

/**
 * Singleton promo apply listener that ignores every apply popup request.
 */
object NoOpPromoApplyListener: PromoViewHolder2.PromoApplyListener {

    override fun showApplyPopup(applyPopupObject: PromoCodeDetails.ApplyPopupObject) {

    }
}
