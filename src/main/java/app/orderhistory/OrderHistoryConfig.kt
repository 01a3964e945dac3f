package app.orderhistory

import com.library.zomato.ordering.order.history.OrderHistoryType

/**
 * What an order-history tab shows: all orders or favourites, whether a row may open the
 * restaurant page and the account, and whether the list offers a filter and a search.
 */
data class OrderHistoryConfig(
    val type: OrderHistoryType,
    val isResPageEnabled: Boolean = false,
    val isZomatoAccountEnabled: Boolean = false,
    val withFilter: Boolean = false,
    val withSearch: Boolean = false
) {
    val orderHistoryType: OrderHistoryType
        get() = type
}
