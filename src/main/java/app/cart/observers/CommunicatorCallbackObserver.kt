/*
 * Forwards a quantity change for a cart id to the fragment's communicator; a null emission is
 * ignored.
 */
package app.cart.observers

import androidx.lifecycle.Observer as s
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment

class CommunicatorCallbackObserver(private val fragment: FWCartFragment) : s<Any?> {
    override fun onChanged(value: Any?) {
        val data = value as Pair<*, *>? ?: return
        val mobCartId = data.first as String
        // Any Number is accepted and truncated to Int, e.g. 2.0 becomes 2.
        val newQuantity = (data.second as Number).toInt()
        fragment.communicator.updateQuantity(mobCartId, newQuantity)
    }
}
