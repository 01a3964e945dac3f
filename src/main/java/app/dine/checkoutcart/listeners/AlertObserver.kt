/*
 * Shows a dine dialog for each alert payload while the fragment is attached and its activity is
 * neither finishing nor destroyed. The dialog's handler is built from this observer and the same
 * alert data.
 */
package app.dine.checkoutcart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartAlertHandler
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.zomato.ui.lib.data.action.AlertActionData

class AlertObserver(
    val fragment: DineCheckoutCartFragment
) : Observer<Any> {
    override fun onChanged(value: Any?) {
        // A payload of any other type makes this cast throw a ClassCastException.
        val alertData = value as AlertActionData
        val activity = if (fragment.isAdded) fragment.activity else null
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // The dialog's button taps go to the view model as (action type, alert data).
            DineUtils.showDineDialog(activity, alertData, DineCheckoutCartAlertHandler(this, alertData))
        }
    }
}
