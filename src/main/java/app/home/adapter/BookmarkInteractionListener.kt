package app.home.adapter

import app.order.actions.OrderListener

/**
 * Relays restaurant bookmark events of the order action bus (600 = bookmark set, 601 = unset) to a
 * screen's [BookmarkStateListener]. The start of a request shows the new state at once; its result
 * confirms it, or puts the old state back when the request failed, and carries the server's toast.
 * Two relays of the same listener are equal, so a fresh one can be used to remove a registered one.
 */
data class BookmarkInteractionListener(private val listener: BookmarkStateListener) : OrderListener {

    override fun onOrderEvent(eventType: Int, subEventType: Int, data: String?, result: Any?) {
        if (eventType != 600 && eventType != 601) return
        // The started event carries the restaurant id as its sub-event value.
        listener.updateRestaurantBookmarkState(eventType == 600, subEventType, null, "")
    }

    override fun onOrderResult(
        eventType: Int,
        subEventType: Int,
        orderId: Int,
        result: Any?,
        tabIndex: Int,
        success: Boolean,
        message: String?,
        source: String?
    ) {
        if (eventType != 600 && eventType != 601) return
        val set = eventType == 600
        // The result event carries the restaurant id in place of an order id, the toast as its
        // result, and the click source in its status text (OrderActions relays it as message).
        listener.updateRestaurantBookmarkState(if (success) set else !set, orderId, result, message ?: "")
    }
}
