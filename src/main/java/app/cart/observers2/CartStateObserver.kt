/*
 * Passes each observed value, cast to PayCartParams and possibly null, straight to the cart
 * fragment's showPaymentGatewayFailure; the plain let passes null through as well.
 */
package app.cart.observers2

import androidx.lifecycle.Observer
import com.application.zomato.lorneVio.cartPage.data.PaymentFailure as PayCartParams
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class CartStateObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as PayCartParams?).let { data ->
            LorneVioCartFragment.showPaymentGatewayFailure(fragment, data)
        }
    }
}
