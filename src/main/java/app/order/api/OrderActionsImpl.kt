/*
 * Turns each order action into a Retrofit Call from OrderApi and enqueues it, so the method
 * returns at once and the result arrives later. A private adapter per call type extends the SDK's
 * RetrofitCallback and relays its onSuccess to the caller's onSuccess and its onError to
 * onFailure. No state is kept between calls; each request gets a fresh adapter wrapping the
 * caller's callback.
 */
package app.order.api

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback
import com.library.tonguestun.faworderingsdk.orderstatus.models.OrderStatus
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse

class OrderActionsImpl(private val orderStatusService: OrderApi) : OrderActions {

    /**
     * The `in` variance lets a caller pass a Callback typed for a supertype of the response, such
     * as Callback<Any>.
     */
    override fun cancelOrder(orderId: String, callback: Callback<in DataMessageResponse>) {
        val request = orderStatusService.cancelOrder(orderId)
        request.enqueue(CancelOrderCallback(callback))
    }

    override fun fetchInvoice(orderId: String, callback: Callback<in DataMessageResponse>) {
        val request = orderStatusService.getInvoice(orderId)
        request.enqueue(InvoiceCallback(callback))
    }

    override fun fetchOrderStatus(orderId: String, callback: Callback<in OrderStatus>) {
        val request = orderStatusService.getOrderStatus(orderId)
        request.enqueue(OrderStatusCallback(callback))
    }

    private class CancelOrderCallback(private val callback: Callback<in DataMessageResponse>) :
        RetrofitCallback<DataMessageResponse>() {

        override fun onSuccess(response: DataMessageResponse) {
            callback.onSuccess(response)
        }

        /**
         * The throwable may be null and is passed on unchanged, so a caller's onFailure must
         * accept null.
         */
        override fun onError(throwable: Throwable?) {
            callback.onFailure(throwable)
        }
    }

    private class OrderStatusCallback(private val callback: Callback<in OrderStatus>) :
        RetrofitCallback<OrderStatus>() {

        override fun onSuccess(response: OrderStatus) {
            callback.onSuccess(response)
        }

        override fun onError(throwable: Throwable?) {
            callback.onFailure(throwable)
        }
    }

    private class InvoiceCallback(private val callback: Callback<in DataMessageResponse>) :
        RetrofitCallback<DataMessageResponse>() {
        override fun onSuccess(response: DataMessageResponse) {
            callback.onSuccess(response)
        }

        override fun onError(throwable: Throwable?) {
            callback.onFailure(throwable)
        }
    }
}
