/*
 * Passes each non-null overlay type to the cart fragment's overlay view; null emissions leave the
 * overlay as it is.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.CartFragment

class CartOverlayTypeObserver(private val cartFragment: CartFragment) :
    Observer<Int?> {
    override fun onChanged(overlayType: Int?) {
        if (overlayType != null) {
            cartFragment.overlayView.setOverlayType(overlayType)
        }
    }
}
