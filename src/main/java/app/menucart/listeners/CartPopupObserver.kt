/*
 * Shows a custom cart popup on the cart fragment for every emitted value, with no filtering of
 * repeated values.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.data.CustomCartPopupData
import com.library.zomato.ordering.menucart.views.CartFragment

class CartPopupObserver(private val cartFragment: CartFragment) :
    Observer<CustomCartPopupData> {
    override fun onChanged(customCartPopupData: CustomCartPopupData) {
        cartFragment.showCustomCartPopup(customCartPopupData)
    }
}
