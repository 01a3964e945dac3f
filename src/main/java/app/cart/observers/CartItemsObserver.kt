/*
 * Feeds an emitted list into the cart adapter and shows the cart button, or clears the adapter
 * when null is emitted.
 */
package app.cart.observers

import android.view.View
import androidx.lifecycle.Observer as s
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartItemsObserver(private val fragment: FWCartFragment) : s<Any?> {
    override fun onChanged(value: Any?) {
        val list = value as List<*>?
        if (list != null) {
            // Elements that are not UniversalRvData are dropped, so a list of three rows and one
            // string shows three rows.
            fragment.cartAdapter.setItems(list.filterIsInstance<UniversalRvData>())
            fragment.binding?.cartButton?.visibility = View.VISIBLE
        } else {
            // The button's visibility is left as it was.
            fragment.cartAdapter.clearItems()
        }
    }
}
