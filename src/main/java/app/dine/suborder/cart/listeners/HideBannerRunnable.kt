/*
 * When run, hides the cart button banner container in the fragment's view.
 */
package app.dine.suborder.cart.listeners

import android.view.View
import android.widget.LinearLayout
import app.view.ids.ViewIds
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

class HideBannerRunnable(private val fragment: DineSuborderCartFragment): Runnable {

    override fun run() {
        // requireView throws if the fragment has no view, so this must run only while the view
        // exists.
        val view = fragment.requireView().findViewById<LinearLayout>(ViewIds.cartButtonBannerContainer)
        view.visibility = View.GONE
    }
}
