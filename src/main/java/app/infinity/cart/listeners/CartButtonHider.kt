/*
 * Runs as a task that removes the cart button from layout.
 */
package app.infinity.cart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.NewCartButton

class CartButtonHider(private val button: NewCartButton?) : Runnable {
    public override fun run() {
        button!!.visibility = View.GONE
    }
}
