/*
 * Declares how cart data becomes list rows: a single order item becomes an order-item row, and a
 * whole page becomes an ordered list of rows. Both use the shared cart state for currency, tags
 * and selected items.
 */
package app.dine.suborder.cart.presenter

import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.menucart.customisation.CartState

interface CartItemMapper {
    fun mapOrderItem(
        orderItem: OrderItem,
        sharedModel: CartState,
    ): CartOrderItemData

    fun mapPageItems(
        pageData: DineSuborderCartPageData,
        sharedModel: CartState,
    ): List<UniversalRvData>
}
