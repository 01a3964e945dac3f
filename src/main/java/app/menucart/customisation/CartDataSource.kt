package app.menucart.customisation

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.repo.CartData
import com.library.zomato.ordering.menucart.repo.OrderStates
import com.library.zomato.ordering.menucart.rv.data.cart.CartRecommendedOrderItemData

/**
 * A cart state that also looks up items, exposes cart data and reports loader, order state and
 * recommendation changes.
 */
interface CartDataSource : CartState {

    fun getItemById(itemId: String): ZMenuItem?

    fun getCartData(): LiveData<CartData>

    fun showLoader(shouldShow: Boolean)

    fun onOrderStateChanged(hasError: Boolean, errorType: OrderStates)

    /**
     * Nullable, so callers must handle a cart with no parent item.
     */
    fun getParentItemId(): String?

    fun setRecommendedItems(recommendedItems: ArrayList<CartRecommendedOrderItemData>)
}
