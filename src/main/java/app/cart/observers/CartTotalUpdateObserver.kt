/*
 * Copies an emitted cart total into the total row already in the cart list, changing that row in
 * place and refreshing only its position.
 */
package app.cart.observers

import androidx.lifecycle.Observer as s
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment
import com.library.tonguestun.faworderingsdk.cart.rv.items.carttotal.SnippetCartTotalData

class CartTotalUpdateObserver(private val fragment: FWCartFragment) : s<Any?> {
    override fun onChanged(value: Any?) {
        val cartTotal = value as SnippetCartTotalData? ?: return
        val indices = 0 until fragment.cartAdapter.itemCount
        // Stops at the first SnippetCartTotalData row, e.g. in rows [item, item, total] only index
        // 2 is updated; with no such row nothing changes.
        for (item in indices) {
            if (fragment.cartAdapter.getItem(item) is SnippetCartTotalData) {
                (fragment.cartAdapter.getItem(item) as? SnippetCartTotalData)
                    ?.subTotal = cartTotal.subTotal
                (fragment.cartAdapter.getItem(item) as? SnippetCartTotalData)
                    ?.taxes = cartTotal.taxes
                (fragment.cartAdapter.getItem(item) as? SnippetCartTotalData)
                    ?.grandTotal = cartTotal.grandTotal
                // Fields other than subTotal, taxes and grandTotal keep their old values.
                fragment.cartAdapter.notifyItemChanged(item)
                break
            }
        }
    }
}
