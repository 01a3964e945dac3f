/*
 * Observer that forwards each emitted ActionItemData to the shared action handler, but only while
 * the cart fragment is attached and its activity is neither finishing nor destroyed.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import app.library.ordering.core.actions.ActionHandlerHolder as ActionHandlerProvider
import com.library.zomato.ordering.menucart.views.CartFragment
import com.zomato.ui.lib.data.action.ActionItemData

class CartActionClickObserver<T>(private val fragment: CartFragment) : Observer<T> {

    override fun onChanged(o: T) {
        // Any other emitted type makes this cast throw.
        val item = o as ActionItemData
        if (fragment.isAdded) {
            fragment.activity?.also {
                if (!it.isFinishing && !it.isDestroyed) {
                    ActionHandlerProvider.handler?.handleAction(it, item)
                }
            }
        }
    }

}
