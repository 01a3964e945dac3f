/*
 * Declares the cart operations a customisation flow needs, on top of CartState. getItemById,
 * getCartData and setRecommendedItems are default methods that forward to getMenuItem,
 * getCartDataLD and updateRecommendedItems, so an implementer has to supply only those underlying
 * calls.
 */
package app.menucart.customisation

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.repo.CartData
import com.library.zomato.ordering.menucart.repo.OrderStates
import com.library.zomato.ordering.menucart.rv.data.cart.CartRecommendedOrderItemData

interface CartDataSource : CartState {

    fun getItemById(itemId: String?): ZMenuItem? = getMenuItem(itemId)

    fun getCartData(): LiveData<CartData> = getCartDataLD()

    fun showLoader(shouldShow: Boolean)

    fun onOrderStateChanged(hasError: Boolean, errorType: OrderStates)

    fun getParentItemId(): String?

    fun setRecommendedItems(recommendedItems: ArrayList<CartRecommendedOrderItemData>) = updateRecommendedItems(recommendedItems)

    // The cart repository's own calls (CartRepoImpl overrides them).
    fun getMenuItem(itemId: String?): ZMenuItem?
    fun getCartDataLD(): LiveData<CartData>
    fun updateRecommendedItems(items: ArrayList<CartRecommendedOrderItemData>?)
    fun cancelPromo()
    fun getDeliveryTime(): String?
    fun setTipAmount(amount: Double)
    /**
     * Called without an argument, this passes false for loading.
     */
    fun calculateCart(loading: Boolean = false)
    /**
     * forceOrder defaults to false, but orderStates has no default and must always be supplied.
     */
    fun makeOrder(forceOrder: Boolean = false, orderStates: OrderStates)
    fun getSubtotalItem(): OrderItem?
    fun addOtof(amount: Double, itemName: String, value: Boolean)
    fun addTipAmount(amount: Double, showAnalytics: Boolean)
    fun removeTip()
}
