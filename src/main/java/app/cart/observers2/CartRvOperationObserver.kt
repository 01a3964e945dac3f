/*
 * Applies each observed list of row operations to the cart adapter in list order, picking the
 * adapter call from the ordinal of the operation type; positions are used as given, so an insert
 * or removal shifts the rows that later operations in the same list refer to.
 */
package app.cart.observers2

import androidx.lifecycle.Observer
import com.application.zomato.lorneVio.cartPage.domain.LorneVioCartRvOperation
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class CartRvOperationObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as List<LorneVioCartRvOperation>?)?.let { operations ->
            operations.forEach { operation ->
                // Operation types by ordinal: update or refresh, insert, remove, update
                when (operation.operationType.ordinal) {
                    // Without data, the row is not replaced but only re-notified with the payload.
                    0 -> {
                        operation.data?.let {
                            fragment.adapter?.setItemAt(operation.position, it)
                        } ?: run { fragment.adapter?.notifyItemChanged(operation.position, operation.payload) }
                    }
                    1 -> {
                        operation.data?.let {
                            fragment.adapter?.insertAt(it, operation.position)
                        }
                    }
                    2 -> {
                        fragment.adapter?.removeAt(operation.position)
                    }
                    3 -> {
                        operation.data?.let {
                            fragment.adapter?.setItemAt(operation.position, it)
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }
}
