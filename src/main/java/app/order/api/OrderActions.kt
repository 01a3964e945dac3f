/*
 * Callback-based contract for three order calls keyed by order id: cancel, fetch invoice and fetch
 * status, each answering asynchronously through the supplied callback.
 */
package app.order.api

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.orderstatus.models.OrderStatus
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse

interface OrderActions {

    fun cancelOrder(orderId: String, callback: Callback<in DataMessageResponse>)

    fun fetchInvoice(orderId: String, callback: Callback<in DataMessageResponse>)

    fun fetchOrderStatus(orderId: String, callback: Callback<in OrderStatus>)
}
