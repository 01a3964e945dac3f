/*
 * Makes the cart button visible on every update but binds it only when button data arrives, so a
 * null payload leaves the previous binding in place.
 */
package app.menucart.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.views.CartFragment

class CartDataObserver(private val fragment: CartFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val buttonData = data as NewCartButton.CartButtonData?
        fragment.cartButton.visibility = View.VISIBLE
        if (buttonData != null) {
            fragment.cartButton.bind(buttonData)
        }
    }
}
