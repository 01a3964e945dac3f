/*
 * Shows a popup over the fragment's activity for each popup payload. It returns early on null and
 * skips the popup when the fragment is detached or its activity is finishing or destroyed.
 */
package app.dine.checkoutcart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.snippets.popup.ZDinePopupData
import com.library.zomato.ordering.dine.commons.snippets.popup.ZDinePopupView

class PopupObserver(
    private val fragment: DineCheckoutCartFragment
) : Observer<Any> {
    override fun onChanged(value: Any?) {
        val popupData = value as ZDinePopupData? ?: return
        val activity = if (fragment.isAdded) fragment.activity else null
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            ZDinePopupView.show(activity, popupData)
        }
    }
}
