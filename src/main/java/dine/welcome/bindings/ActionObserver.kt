/*
 * Passes each non-null action the fragment observes to the shared action handler. It does so only
 * while the fragment is added and its activity is neither finishing nor destroyed; otherwise the
 * action is dropped.
 */
package dine.welcome.bindings

import app.library.ordering.core.actions.ActionHandlerHolder
import androidx.lifecycle.Observer as s
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ActionObserver<T>(private val fragment: DineWelcomeFragment) : s<ActionItemData?> {
    override fun onChanged(actionItemData: ActionItemData?) {
        if (fragment.isAdded) {
            fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                actionItemData?.let { ActionHandlerHolder.handler?.handleAction(activity, it) }
            }
        }
    }
}
