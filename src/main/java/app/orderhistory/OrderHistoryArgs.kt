package app.orderhistory

import com.library.zomato.ordering.order.history.OrderHistoryType

/**
 * An order history tab's arguments as its fragment and presenter read them back from the bundle
 * (r0.P0 writes it, r0.y1 reads it).
 */
class OrderHistoryArgs(
    @JvmField val historyType: OrderHistoryType,
    @JvmField val withFilter: Boolean,
    @JvmField val withSearch: Boolean
)
