/*
 * Shows an error dialog through the cart fragment from each observed Pair of PayData and message;
 * generic erasure means only the Pair type itself is checked at runtime.
 */
package app.cart.observers2

import androidx.lifecycle.Observer
import app.restaurant.help.cards.ZPayData as PayData
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class CartErrorObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Pair<PayData, String>).let { data ->
            LorneVioCartFragment.showErrorDialog(fragment, data.first, data.second)
        }
    }
}
