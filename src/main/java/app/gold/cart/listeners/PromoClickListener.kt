/*
 * Click handler that sends the promo's typed text and current state to the promo view model's
 * listener.
 */
package app.gold.cart.listeners

import android.view.View
import com.application.zomato.gold.newgold.cart.models.GoldCartPromoVM

class PromoClickListener(private val promoVm: GoldCartPromoVM) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If promoData is null, an empty string and state 100 are passed instead.
        promoVm.listener.onPromoStateChanged(
            promoVm.promoData?.promoEnteredText ?: "",
            promoVm.promoData?.currentState ?: 100
        )
    }
}
