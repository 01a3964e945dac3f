/*
 * Passes each non-null next-action payload to the fragment's communicator; null payloads are
 * skipped, and a payload of any other type fails the cast.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.library.zomato.ordering.menucart.views.CartFragment

class CartNextActionObserver(private val fragment: CartFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val actionData = data as CartNextActionData?
        actionData?.let { fragment.communicator.handleNextAction(it) }
    }
}
