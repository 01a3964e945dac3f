package payment.cart

import app.lornevio.success.model.PageResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The pay-at-restaurant status page (written from PaySuccessViewModel's call): the sections of one
 * paid order, asked by its order id and the screen that opened the page.
 */
interface ZomatoPayCartApi {

    @GET("zpay/v2/payment_status")
    fun getPaymentStatusV2(
        @Query("order_id") orderId: String,
        @Query("source") source: String,
        @QueryMap versionMap: Map<String, String>
    ): Call<PageResponse>
}
