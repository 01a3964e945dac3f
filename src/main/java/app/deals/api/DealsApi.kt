/*
 * Declares the deals HTTP endpoints for Retrofit. The GET methods send query parameters or a
 * restaurant id in the path and return page data. The POST methods send a caller-built RequestBody
 * to redeem a deal, create a cart, make a payment, cancel a deal or request an invoice. Each
 * method returns a Retrofit Call, and nothing is sent until the caller executes or enqueues it.
 */
package app.deals.api

import app.deals.cart.data.CartResponse2 as CartResponse
import app.deals.details.data.DealDetailsPage
import app.deals.history.data.DealsHistoryPageData
import app.deals.payment.details.model.StatusMessageResponse
import app.deals.unlock.DealsPageData
import app.deals.unlock.PostbackResponse
import com.application.zomato.deals.dealCancellationAndPaymentDetails.data.DealPaymentDetailsPageData
import com.application.zomato.deals.dealsCart.data.DealsCartMakePaymentResponse
import com.application.zomato.deals.dealsCart.data.UnlockDealResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DealsApi {
    /**
     * Each entry of the map becomes a query parameter on the deals/details request.
     */
    @GET("deals/details")
    fun getDealDetails(@QueryMap params: HashMap<String, String?>?): Call<DealDetailsPage?>?

    @GET("deals/restaurant/{resId}")
    fun getRestaurantDeals(
        @Path("resId") resId: Int, @QueryMap params: HashMap<String, String>?
    ): Call<DealsPageData>?

    @POST("deals/redeem")
    fun redeemDeal(@Body body: RequestBody?): Call<UnlockDealResponse?>

    /**
     * The page argument goes out as the start query parameter, and Retrofit leaves a null value
     * out of the URL.
     */
    @GET("deals/history")
    fun getHistory(@Query("start") page: Int?): Call<DealsHistoryPageData>?

    @GET("deals/payment_info")
    fun getPaymentInfo(@QueryMap params: HashMap<String, String?>?): Call<DealPaymentDetailsPageData?>


    /**
     * CartResponse here is the import alias of CartResponse2, so the cart body is parsed into that
     * type.
     */
    @POST("deals/cart")
    fun createCart(@Body body: RequestBody?): Call<CartResponse>

    @POST("deals/make_payment")
    fun makePayment(@Body body: RequestBody?): Call<DealsCartMakePaymentResponse?>

    @POST("deals/cancel")
    fun cancelDeal(@Body body: RequestBody?): Call<PostbackResponse>

    @POST("deals/invoice")
    fun getInvoice(@Body body: RequestBody?): Call<StatusMessageResponse>
}
