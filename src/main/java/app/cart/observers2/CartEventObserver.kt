/*
 * Opens the fragment's info dialog for each non-null value observed, cast to ZomatoPayBreakupItem.
 */
package app.cart.observers2

import androidx.lifecycle.Observer
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import payment.cart.data.ZomatoPayBreakupItem

class CartEventObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Any other non-null type throws ClassCastException.
        val item = t as ZomatoPayBreakupItem?
        item?.let { LorneVioCartFragment.showInfoDialog(fragment, it) }
    }
}
