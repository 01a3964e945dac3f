/*
 * Retrofit declarations for order endpoints that take the order id as a path segment and return
 * Calls that OrderActionsImpl enqueues.
 */
package app.order.api

import com.library.tonguestun.faworderingsdk.orderstatus.models.OrderStatus
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderApi {

    /**
     * Each endpoint pins its own Accept version (cancel 1, invoice 5, status 6); changing one
     * leaves the others untouched.
     */
    @Headers("Accept: application/vnd.employee.orderhub.example; version=1")
    @POST("orders/{order_id}/cancel")
    fun cancelOrder(@Path("order_id") orderId: String): Call<DataMessageResponse>

    @Headers("Accept: application/vnd.employee.orderhub.example; version=5")
    @GET("orders/{order_id}/invoice")
    fun getInvoice(@Path("order_id") orderId: String): Call<DataMessageResponse>

    @Headers("Accept: application/vnd.employee.orderhub.example; version=6")
    @GET("orders/{order_id}")
    fun getOrderStatus(@Path("order_id") orderId: String): Call<OrderStatus>
}
