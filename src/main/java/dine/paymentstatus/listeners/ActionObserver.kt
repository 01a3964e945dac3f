/*
 * Passes each non-null action item it observes to the global action handler, with the fragment's
 * activity as context. If no handler is set, the action is dropped.
 */
package dine.paymentstatus.listeners

import androidx.lifecycle.Observer
import app.galvotro.action.GalvotroActionHolder as ActionHolder
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ActionObserver(val fragment: DinePaymentStatusFragment) :
    Observer<ActionItemData?> {

    override fun onChanged(action: ActionItemData?) {
        action?.let {
            // Only handle the action while the fragment is attached and its activity is alive
            val activity = fragment.takeIf { it.isAdded }?.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                ActionHolder.handler?.handleAction(activity, action)
            }
        }
    }
}
