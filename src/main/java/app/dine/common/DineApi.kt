/*
 * Retrofit declarations of the dine endpoints: two GET requests take their query parameters from a
 * map, and the POST requests take a ready-built RequestBody, so callers do their own
 * serialization. Every method but the last is a suspend function that returns the parsed body
 * directly and throws on failure, as Retrofit's suspend support does.
 */
package app.dine.common

import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartMakePaymentResponse
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentStatusResponse
import com.library.zomato.ordering.dine.history.DineHistoryOrderPageData
import com.library.zomato.ordering.dine.history.DineTimelinePageData
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageData
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageData
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPlaceOrderResponse
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageData
import com.library.zomato.ordering.dine.welcome.data.DineWelcomePageData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import okhttp3.RequestBody

interface DineApi {

    /**
     * Each map entry is URL-encoded by Retrofit and appended as a query parameter; the value type
     * does not allow nulls.
     */
    @GET("dining/order_history")
    suspend fun getOrderHistory(@QueryMap queryMap: Map<String,String>): DineTimelinePageData

    @GET("dining/order_details")
    suspend fun getOrderDetails(@QueryMap queryMap: Map<String,String>): DineHistoryOrderPageData

    @POST("dining/make_payment")
    suspend fun postMakePayment(@Body body: RequestBody): DineCheckoutCartMakePaymentResponse

    @POST("dining/cart")
    suspend fun postCart(@Body body: RequestBody): DineCheckoutCartPageData

    @POST("dining/review_order")
    suspend fun postReviewOrder(@Body body: RequestBody): DineSuborderCartPageData

    @POST("dining/send_order")
    suspend fun postSendOrder(@Body body: RequestBody): DineSuborderCartPlaceOrderResponse

    @POST("dining/transaction_status")
    suspend fun postTransactionStatus(@Body body: RequestBody): DineCartPaymentStatusResponse

    /**
     * Unlike its neighbours this path carries no dining/ prefix.
     */
    @POST("generic_payment_status_page")
    suspend fun postPaymentStatusPage(@Body body: RequestBody): DinePaymentStatusPageData

    @POST("dining/table_view")
    suspend fun postTableView(@Body body: RequestBody): DineTableReviewPageData

    /**
     * Not a suspend function: it returns a Call, so nothing is sent until the caller runs execute
     * or enqueue and handles the response itself.
     */
    @POST("dining/welcome_page")
    fun postWelcomePage(@Body body: RequestBody): Call<DineWelcomePageData>
}
