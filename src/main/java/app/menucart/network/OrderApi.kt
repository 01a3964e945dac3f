/*
 * Declares Retrofit suspend endpoints for placing an order, checking its payment status,
 * calculating a cart and fetching cart recommendations; each call suspends until the response body
 * is returned as its declared type.
 */
package app.menucart.network

import com.library.zomato.ordering.data.CalculateCart
import com.library.zomato.ordering.data.CartRecommendationsResponse
import com.library.zomato.ordering.data.GetOrderPaymentStatusResponse
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderApi {
    /**
     * The order parameters go as form fields, while random_uuid is sent in the query string.
     */
    @FormUrlEncoded
    @POST("order/make.json")
    suspend fun makeOnlineOrder(@FieldMap params: Map<String, String>,
                                @Query("random_uuid") randomUUID: String): MakeOnlineOrderResponse.Container

    /**
     * Both values go as form fields; the retry count is sent as a string, and left out while null.
     */
    @FormUrlEncoded
    @POST("order/get_payments_status")
    suspend fun getPaymentsStatus(
        @Field("order_id") orderId: String,
        @Field("retry_count") retryCount: String?
    ): GetOrderPaymentStatusResponse

    @POST("order/new_cart.json")
    suspend fun newCart(
        @QueryMap params: Map<String, String>,
        @Body formBody: FormBody,
        @HeaderMap headers: Map<String, String>
    ): CalculateCart.Container

    /**
     * Restaurant id, delivery mode and cart info are sent as three form fields.
     */
    @FormUrlEncoded
    @POST("order/cart/recommend")
    suspend fun getCartRecommendations(
        @Field("res_id") res_id: String,
        @Field("delivery_mode") delivery_mode: String,
        @Field("cart_info") cart_info: String
    ): CartRecommendationsResponse
}
