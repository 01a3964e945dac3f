/*
 * Observes checkout button data: every emission makes the checkout button visible, and non-null
 * data is also bound to it.
 */
package app.gold.cart.listeners2

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.library.zomato.ordering.menucart.NewCartButton

class CartButtonDataObserver<T>(
    private val fragment: GoldCartFragment
) : Observer<T> {
    override fun onChanged(it: T?) {
        val data = it as NewCartButton.CartButtonData?
        fragment.binding?.checkoutButton?.visibility = View.VISIBLE
        if (data != null) {
            fragment.binding?.checkoutButton?.bind(data)
        }
    }
}
