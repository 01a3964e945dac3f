/*
 * Hands each emitted ActionItemData to the shared action handler, but only while the fragment is
 * attached and its activity is neither finishing nor destroyed.
 */
package app.dine.suborder.cart.listeners

import androidx.lifecycle.Observer
import app.library.ordering.core.actions.ActionHandlerHolder
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ActionItemObserver(private val fragment: DineSuborderCartFragment) : Observer<ActionItemData> {

    override fun onChanged(data: ActionItemData) {
        if (!fragment.isAdded)
            return
        val activity = fragment.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed)
            return
        // When no handler is set, the action is dropped.
        ActionHandlerHolder.handler?.handleAction(activity, data)
    }
}
