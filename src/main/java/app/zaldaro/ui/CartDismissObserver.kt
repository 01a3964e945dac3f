/*
 * On any emission, it notifies the deal purchase, reports a dismissal with the emitted map to the
 * listener, clears the listener and dismisses the sheet.
 */
package app.zaldaro.ui

import androidx.lifecycle.Observer
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo

class CartDismissObserver(val cart: BottomSheetZaldaRo) : Observer<HashMap<*, *>?> {
    override fun onChanged(data: HashMap<*, *>?) {
        BottomSheetZaldaRo.notifyDealPurchased(cart)
        @Suppress("UNCHECKED_CAST")
        cart.dismissListener?.onDismissed(true, data as HashMap<String, String>?)
        // After this, later emissions no longer reach the old listener.
        cart.dismissListener = null;
        cart.dismiss()
    }
}
