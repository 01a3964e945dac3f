package app.zaldaro.ui

import androidx.lifecycle.Observer
import app.gold.unlock.DealsCartViewModel.CartUpdate
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo

class CartActionsObserver(val cart: BottomSheetZaldaRo) : Observer<List<CartUpdate>?> {
    override fun onChanged(updates: List<CartUpdate>?) {
        updates?.forEach {
            // Updates are applied in order, so indices in later updates must already reflect
            // earlier changes.
            when(it) {
                is CartUpdate.CartSummaryRvData -> it.indices.forEach(cart.adapter::removeAt)
                is CartUpdate.CartItemRemoved -> cart.adapter.run { removeRange(it.position, items.size - it.position) }
                is CartUpdate.CartFooterRvData -> it.rvItems.forEach {  (idx, item) -> cart.adapter.insertAt(item, idx) }
                is CartUpdate.CartHeaderRvData -> it.items.forEach { (idx, item) -> cart.adapter.setItemAt(idx, item) }
            }
        }
    }
}
