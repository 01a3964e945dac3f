/*
 * Declares a lookup of one booking's details by order id, answered through a Callback.
 */
package galvotro.api

import app.callback3.Callback
import app.orders.data.OrderResponse

interface TicketDetailsApi {

    fun fetchBookingDetails(
        orderId: Int,
        callback: Callback<in OrderResponse?>
    )
}
