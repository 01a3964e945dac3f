/*
 * Observes an untyped stream of action items and passes each one to the globally registered action
 * handler, but only while the fragment is attached to a live activity.
 */
package app.dine.history.listeners

import android.app.Activity
import androidx.lifecycle.Observer
import app.library.ordering.core.actions.ActionHandlerHolder
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ActionDataObserver<T>(
    private val fragment: DineHistoryOrderFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast throws if the emitted value is null or is not an ActionItemData.
        val actionItemData: ActionItemData =
            value as ActionItemData
        // This returns early when the fragment is detached or its activity is missing, finishing
        // or destroyed, so no action runs against a dead activity.
        if (!fragment.isAdded || fragment.activity == null || fragment.activity!!.isFinishing ||
            fragment.activity!!.isDestroyed
        ) return
        // If no handler is registered, the action is dropped without any effect.
        ActionHandlerHolder.handler?.handleAction(fragment.activity as Activity, actionItemData)
    }
}
