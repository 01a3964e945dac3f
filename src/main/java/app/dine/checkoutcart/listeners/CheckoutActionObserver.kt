/*
 * Passes each received action item to the globally held action handler, with the fragment's
 * activity as context. Nothing happens when the activity is not live or no handler is registered.
 */
package app.dine.checkoutcart.listeners

import app.library.ordering.core.actions.ActionHandlerHolder
import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.zomato.ui.lib.data.action.ActionItemData

class CheckoutActionObserver(
    private val fragment: DineCheckoutCartFragment
) : Observer<Any> {
    override fun onChanged(value: Any?) {
        val action = value as ActionItemData
        val activity = if (fragment.isAdded) fragment.activity else null
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            ActionHandlerHolder.handler?.handleAction(activity, action)
        }
    }
}
