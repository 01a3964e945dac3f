/*
 * Text watcher that copies each edit of the promo field into promoData, so a later promo click
 * sends the latest text; the other two callbacks do nothing.
 */
package app.gold.cart.listeners

import android.text.Editable
import android.text.TextWatcher
import com.application.zomato.gold.newgold.cart.models.GoldCartPromoVM

class PromoTextWatcher(private val promoVm: GoldCartPromoVM) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence or null promoData leaves the stored text unchanged.
        charSequence?.let { promoVm.promoData?.promoEnteredText = it.toString() }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
