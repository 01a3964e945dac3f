/*
 * Replaces the adapter's items with each non-null emitted list; a null emission leaves the adapter
 * unchanged.
 */
package app.zaldaro.ui

import androidx.lifecycle.Observer
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartItemsObserver(val cart: BottomSheetZaldaRo) : Observer<List<UniversalRvData>?> {
    override fun onChanged(items: List<UniversalRvData>?) = items?.let(cart.adapter::setItems) ?: Unit
}
